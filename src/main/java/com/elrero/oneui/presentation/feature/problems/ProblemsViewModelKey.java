package com.elrero.oneui.presentation.feature.problems;

import dagger.internal.Preconditions;

public final class ProblemsViewModelKey {
    /**
     * The key is the stored class name string, checked to be non-null.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ProblemsViewModelClassName.getClassName());
    }
}
