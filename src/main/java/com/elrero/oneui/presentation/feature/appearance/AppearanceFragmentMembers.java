package com.elrero.oneui.presentation.feature.appearance;

import factory.DefaultViewModelFactory;

public final class AppearanceFragmentMembers {
  /**
   * Field injection of the view model factory into the fragment's listener field.
   */
  public static void setFactory(AppearanceFragment fragment, DefaultViewModelFactory factory) {
    fragment.listener = factory;
  }
}
