package com.elrero.oneui.presentation.feature.dashboard;

import common.ViewModelFactory;

public final class DashboardFragmentMembers {
  /**
   * Field injection of the view model factory into the fragment's listener field.
   */
  public static void setFactory(DashboardFragment fragment, ViewModelFactory factory) {
    fragment.listener = factory;
  }
}
