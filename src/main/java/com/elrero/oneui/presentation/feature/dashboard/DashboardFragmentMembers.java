package com.elrero.oneui.presentation.feature.dashboard;

import factory.DefaultViewModelFactory;

public final class DashboardFragmentMembers {
  /**
   * Field injection of the view model factory into the fragment's listener field.
   */
  public static void setFactory(DashboardFragment fragment, DefaultViewModelFactory factory) {
    fragment.listener = factory;
  }
}
