package com.elrero.oneui.presentation.feature.instructions;

import di.ViewModelFactory;

public final class InstructionsFragmentFactoryInjector {
    public static void injectViewModelFactory(InstructionsFragment receiver, ViewModelFactory factory) {
        // Assigns the factory to the receiver's listener field, overwriting any earlier value.
        receiver.listener = factory;
    }
}
