/*
 * Stores the given DefaultViewModelFactory in the WelcomeFragment's listener field, without a null
 * check.
 */
package com.elrero.oneui.presentation.feature.welcome;

import factory.DefaultViewModelFactory;

public final class WelcomeFragmentFactoryInjector {
    public static void injectViewModelFactory(WelcomeFragment receiver, DefaultViewModelFactory factory) {
        receiver.listener = factory;
    }
}
