package com.elrero.oneui.presentation.feature.config;

import dagger.internal.Preconditions;

/** Provides the key under which the config view model is registered. */
public  final class ConfigViewModelKeyProvider {
  /**
   * Throws only on null, which cannot happen with a constant name.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ConfigViewModelClass.getViewModelName());
  }
}
