/*
 * The generated component is cast to this and used to inject a DonateFragment.
 */
package com.elrero.oneui.presentation.feature.donate;

public interface DonateFragmentInjector {
    void inject(DonateFragment frag);
}
