/*
 * Returns the fully qualified ProblemsViewModel class name as a constant string.
 */
package com.elrero.oneui.presentation.feature.problems;

public final class ProblemsViewModelClassName {
    public static String getClassName() {
        return "com.elrero.oneui.presentation.feature.problems.ProblemsViewModel";
    }
}
