/*
 * Writes the given DefaultViewModelFactory into the fragment's non-private listener field and
 * nothing more.
 */
package com.elrero.oneui.presentation.feature.config;

import factory.DefaultViewModelFactory;

public final class ConfigFragmentFactoryInjector {
  public static void injectViewModelFactory(ConfigFragment fragment, DefaultViewModelFactory factory) {
    fragment.listener = factory;
  }
}
