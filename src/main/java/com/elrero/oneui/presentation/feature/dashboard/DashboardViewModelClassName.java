package com.elrero.oneui.presentation.feature.dashboard;

/** Holds the class name of the dashboard view model. */
public final class DashboardViewModelClassName {
  /**
   * Fully qualified name of the dashboard view model, used as its key.
   */
  public static String getClassName() {
    return "com.elrero.oneui.presentation.feature.dashboard.DashboardViewModel";
  }
}
