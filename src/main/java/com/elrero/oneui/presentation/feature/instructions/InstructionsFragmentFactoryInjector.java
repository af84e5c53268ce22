/*
 * Stores the given DefaultViewModelFactory in the InstructionsFragment's listener field, without a
 * null check.
 */
package com.elrero.oneui.presentation.feature.instructions;

import factory.DefaultViewModelFactory;

public final class InstructionsFragmentFactoryInjector {
    public static void injectViewModelFactory(InstructionsFragment receiver, DefaultViewModelFactory factory) {
        receiver.listener = factory;
    }
}
