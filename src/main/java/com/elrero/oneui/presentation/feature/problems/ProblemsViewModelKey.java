package com.elrero.oneui.presentation.feature.problems;

import keys.ClassNameDecoder;

import providers.ViewModelKeyProvider;

public final class ProblemsViewModelKey implements ViewModelKeyProvider {
    /**
     * The key is whatever ClassNameDecoder returns for the stored class name string.
     */
    public static String getViewModelKey() {
        return ClassNameDecoder.decode(ProblemsViewModelClassName.getClassName());
    }
}
