package com.elrero.oneui.presentation.feature.problems;

import di.ViewModelFactory;

public final class ProblemsFragmentFactoryInjector {
    /**
     * Assigns the factory to the receiver's listener field, overwriting any earlier value.
     */
    public static void injectViewModelFactory(ProblemsFragment receiver, ViewModelFactory factory) {
        receiver.listener = factory;
    }
}
