package com.elrero.oneui.presentation.feature.donate;

import keys.ClassNameDecoder;

import providers.ViewModelKeyProvider;

public final class DonateViewModelKey implements ViewModelKeyProvider {
    /**
     * The key is whatever ClassNameDecoder returns for the stored class name string.
     */
    public static String getViewModelKey() {
        return ClassNameDecoder.decode(DonateViewModelClassName.getClassName());
    }
}
