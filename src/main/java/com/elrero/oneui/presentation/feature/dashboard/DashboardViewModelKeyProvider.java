package com.elrero.oneui.presentation.feature.dashboard;

import dagger.internal.Preconditions;

import va.a_2;

/** Provides the key under which the dashboard view model is registered. */
public  final class DashboardViewModelKeyProvider implements a_2 {
  /**
   * Throws only on null, which cannot happen with this constant name.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(DashboardViewModelClass.getViewModelName());
  }
}
