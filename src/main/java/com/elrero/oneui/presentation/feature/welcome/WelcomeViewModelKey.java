package com.elrero.oneui.presentation.feature.welcome;

import dagger.internal.Preconditions;

public final class WelcomeViewModelKey {
    /**
     * The key is the stored class name string, checked to be non-null.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(WelcomeViewModelClassName.getClassName());
    }
}
