package com.elrero.oneui.presentation.feature.config;

import dagger.internal.Preconditions;

/** Provides the key under which the config view model is registered. */
public  final class ConfigViewModelKey {
  /**
   * Throws only on null, which cannot happen with a constant name.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ConfigViewModelClassName.getClassName());
  }
}
