package com.elrero.oneui.presentation.feature.donate;

import di.ViewModelFactory;

public final class DonateFragmentFactoryInjector {
    public static void injectViewModelFactory(DonateFragment receiver, ViewModelFactory factory) {
        // Assigns the factory to the receiver's listener field, overwriting any earlier value.
        receiver.listener = factory;
    }
}
