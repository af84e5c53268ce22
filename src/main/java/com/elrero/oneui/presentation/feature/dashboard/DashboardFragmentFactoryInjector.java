/*
 * Writes the given DefaultViewModelFactory into the fragment's non-private listener field and does
 * nothing else.
 */
package com.elrero.oneui.presentation.feature.dashboard;

import factory.DefaultViewModelFactory;

public final class DashboardFragmentFactoryInjector {
  public static void injectViewModelFactory(DashboardFragment fragment, DefaultViewModelFactory factory) {
    fragment.listener = factory;
  }
}
