/*
 * The generated component is cast to this and used to inject an InstructionsFragment.
 */
package com.elrero.oneui.presentation.feature.instructions;

public interface InstructionsFragmentInjector {
    void inject(InstructionsFragment frag);
}
