package com.elrero.oneui.presentation.feature.config;

import common.ViewModelFactory;

public final class ConfigFragmentMembers {
  /**
   * Field injection of the view model factory into the fragment's listener field.
   */
  public static void setFactory(ConfigFragment fragment, ViewModelFactory factory) {
    fragment.listener = factory;
  }
}
