/*
 * Stores the given DefaultViewModelFactory in the fragment's listener field, without a null check.
 */
package com.elrero.oneui.presentation.feature.donate;

import factory.DefaultViewModelFactory;

public final class DonateFragmentFactoryInjector {
    public static void injectViewModelFactory(DonateFragment receiver, DefaultViewModelFactory factory) {
        receiver.listener = factory;
    }
}
