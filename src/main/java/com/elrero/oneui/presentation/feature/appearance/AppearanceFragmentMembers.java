package com.elrero.oneui.presentation.feature.appearance;

import common.ViewModelFactory;

public final class AppearanceFragmentMembers {
  /**
   * Field injection of the view model factory into the fragment's listener field.
   */
  public static void setFactory(AppearanceFragment fragment, ViewModelFactory factory) {
    fragment.listener = factory;
  }
}
