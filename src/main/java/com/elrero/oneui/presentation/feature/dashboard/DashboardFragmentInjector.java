package com.elrero.oneui.presentation.feature.dashboard;

/** Injects the members of a {@link DashboardFragment}. */
public interface DashboardFragmentInjector {
  /**
   * Called at most once per fragment, from inject() in the base class.
   */
  void inject(DashboardFragment fragment);
}
