package com.elrero.oneui.presentation.feature.donate;

import dagger.internal.Preconditions;

public final class DonateViewModelKey {
    /**
     * The key is the stored class name string, checked to be non-null.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(DonateViewModelClassName.getClassName());
    }
}
