package com.elrero.oneui.presentation.feature.dashboard;

import dagger.internal.Preconditions;

/** Provides the key under which the dashboard view model is registered. */
public  final class DashboardViewModelKey {
  /**
   * Throws only on null, which cannot happen with this constant name.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModelClassName.getClassName());
  }
}
