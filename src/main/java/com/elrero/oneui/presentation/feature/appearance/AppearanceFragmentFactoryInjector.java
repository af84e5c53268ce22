/*
 * Writes the given DefaultViewModelFactory into the fragment's non-private listener field and does
 * nothing else.
 */
package com.elrero.oneui.presentation.feature.appearance;

import factory.DefaultViewModelFactory;

public final class AppearanceFragmentFactoryInjector {
  public static void injectViewModelFactory(AppearanceFragment fragment, DefaultViewModelFactory factory) {
    fragment.listener = factory;
  }
}
