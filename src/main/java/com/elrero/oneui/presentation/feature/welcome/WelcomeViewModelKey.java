package com.elrero.oneui.presentation.feature.welcome;

import keys.ClassNameDecoder;

import providers.ViewModelKeyProvider;

public final class WelcomeViewModelKey implements ViewModelKeyProvider {
    /**
     * The key is whatever ClassNameDecoder returns for the stored class name string.
     */
    public static String getViewModelKey() {
        return ClassNameDecoder.decode(WelcomeViewModelClassName.getClassName());
    }
}
