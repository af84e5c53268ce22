package com.elrero.oneui.presentation.feature.donate;

/**
 * Fully qualified name; must change if DonateViewModel moves or is renamed.
 */
public final class DonateViewModelClassName {
    public static String getClassName() {
        return "com.elrero.oneui.presentation.feature.donate.DonateViewModel";
    }
}
