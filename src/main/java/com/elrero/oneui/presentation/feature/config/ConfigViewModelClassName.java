package com.elrero.oneui.presentation.feature.config;

/** Holds the class name of the config view model. */
public final class ConfigViewModelClassName {
  /**
   * Fully qualified name of the config view model, used as its key.
   */
  public static String getClassName() {
    return "com.elrero.oneui.presentation.feature.config.ConfigViewModel";
  }
}
