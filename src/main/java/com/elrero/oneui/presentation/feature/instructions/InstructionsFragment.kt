/*
 * Fragment whose overrides each call their base version first and then do one job: initViews sets
 * up the collapsing toolbar, setupObservers makes the guidance view open a fixed URL through
 * openUrl, and onCreate reports the screen as INSTRUCTIONS to the injected listener.
 */
package com.elrero.oneui.presentation.feature.instructions

import android.os.Bundle
import app.databinding.InstructionsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import factory.DefaultViewModelFactory
import app.android.openUrl
import javax.inject.Inject

@AndroidEntryPoint
class InstructionsFragment :
    HiltInstructionsFragment<InstructionsFragmentBinding>(InstructionsFragmentBinding::inflate) {

    /**
     * Hilt injects this before onCreate runs; reading it there earlier would throw because it is
     * lateinit.
     */
    @Inject
    lateinit var listener: DefaultViewModelFactory

    override fun setupObservers() {
        super.setupObservers()
        binding.videoGuidance.setOnClickListener {
            requireContext().openUrl("https://www.youtube.com/watch?v=vjQqULnU0Uc")
        }
    }

    override fun initViews() {
        super.initViews()
        binding.appBarCollapse.toolbar.setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports this screen to the listener
        listener.trackScreen("INSTRUCTIONS", null)
    }
}
