package com.elrero.oneui.presentation.feature.appearance;

/** Injects the members of an {@link AppearanceFragment}. */
public interface AppearanceFragmentInjector {
  /**
   * Called at most once per fragment, from inject() in the base class.
   */
  void inject(AppearanceFragment fragment);
}
