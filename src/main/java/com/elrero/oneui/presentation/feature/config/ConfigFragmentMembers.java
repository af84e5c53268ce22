package com.elrero.oneui.presentation.feature.config;

import factory.DefaultViewModelFactory;

public final class ConfigFragmentMembers {
  /**
   * Field injection of the view model factory into the fragment's listener field.
   */
  public static void setFactory(ConfigFragment fragment, DefaultViewModelFactory factory) {
    fragment.listener = factory;
  }
}
