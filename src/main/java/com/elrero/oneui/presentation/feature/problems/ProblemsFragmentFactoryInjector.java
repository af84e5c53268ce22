/*
 * Stores the given DefaultViewModelFactory in the ProblemsFragment's listener field, without a
 * null check.
 */
package com.elrero.oneui.presentation.feature.problems;

import factory.DefaultViewModelFactory;

public final class ProblemsFragmentFactoryInjector {
    public static void injectViewModelFactory(ProblemsFragment receiver, DefaultViewModelFactory factory) {
        receiver.listener = factory;
    }
}
