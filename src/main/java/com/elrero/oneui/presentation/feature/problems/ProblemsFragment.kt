/*
 * Fragment with a collapsing toolbar and two tappable layouts: one opens a fixed URL through
 * openUrl, the other starts the intent that getAccessibilitySettingsIntent builds. In onCreate,
 * after the base call, it reports the screen as PROBLEM to the injected listener.
 */
package com.elrero.oneui.presentation.feature.problems

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.databinding.ProblemsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import factory.DefaultViewModelFactory
import app.android.getAccessibilitySettingsIntent
import app.android.openUrl
import javax.inject.Inject

@AndroidEntryPoint
class ProblemsFragment :
    HiltProblemsFragment<ProblemsFragmentBinding>(ProblemsFragmentBinding::inflate) {

    @Inject
    lateinit var listener: DefaultViewModelFactory

    private val viewModel: ProblemsViewModel by viewModels()

    override fun onDataReady() {
        super.onDataReady()
    }

    override fun setupObservers() {
        super.setupObservers()
        binding.activateLayout.setOnClickListener {
            requireContext().openUrl("https://www.youtube.com/watch?v=vjQqULnU0Uc")
        }
        binding.notWorkingLayout.setOnClickListener {
            // startActivity throws ActivityNotFoundException when no installed activity can handle
            // the returned intent.
            startActivity(requireContext().getAccessibilitySettingsIntent())
        }
    }

    override fun initViews() {
        binding.appBarCollapse.toolbar.setupToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports this screen to the listener
        listener.trackScreen("PROBLEM", null)
    }

    companion object
}
