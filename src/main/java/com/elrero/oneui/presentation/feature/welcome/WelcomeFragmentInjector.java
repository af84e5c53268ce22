/*
 * The generated component is cast to this and used to inject a WelcomeFragment.
 */
package com.elrero.oneui.presentation.feature.welcome;

public interface WelcomeFragmentInjector {
    void inject(WelcomeFragment frag);
}
