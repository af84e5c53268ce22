/*
 * The generated component is cast to this and used to inject a ProblemsFragment.
 */
package com.elrero.oneui.presentation.feature.problems;

public interface ProblemsFragmentInjector {
    void inject(ProblemsFragment frag);
}
