package com.elrero.oneui.presentation.feature.config;

/** Injects the members of a {@link ConfigFragment}. */
public interface ConfigFragmentInjector {
  /**
   * Called at most once per fragment, from inject() in the base class.
   */
  void inject(ConfigFragment fragment);
}
