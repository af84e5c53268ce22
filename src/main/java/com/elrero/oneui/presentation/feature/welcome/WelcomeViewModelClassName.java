package com.elrero.oneui.presentation.feature.welcome;

/**
 * Fully qualified name; must change if WelcomeViewModel moves or is renamed.
 */
public final class WelcomeViewModelClassName {
    public static String getClassName() {
        return "com.elrero.oneui.presentation.feature.welcome.WelcomeViewModel";
    }
}
