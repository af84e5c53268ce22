package com.elrero.oneui.presentation.feature.welcome

import android.graphics.Paint
import android.view.View
import androidx.fragment.app.activityViewModels
import com.elrero.autoclicker.R
import app.databinding.WelcomeFragmentBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import factory.DefaultViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class WelcomeFragment :
    HiltWelcomeFragment<WelcomeFragmentBinding>(WelcomeFragmentBinding::inflate) {

    @Inject
    lateinit var listener: DefaultViewModelFactory

    /**
     * Shared with the activity, so markRead and configChanges act on the instance other screens
     * use.
     */
    private val viewModel: OneUIViewModel by activityViewModels()

    override fun onDataReady() {
        super.onDataReady()
        runRepeatWhenStarted {
            viewModel.configChanges.collectLatest {
                // Each value splits into a warning count and the read flag. collectLatest drops
                // work on an older value once a newer one arrives.
                val (warningCount, isWarningUnread) = it
                listener.setWarningCount(warningCount)
                if (isWarningUnread) {
                    binding.welcomeWarningContainer.visibility = View.VISIBLE
                } else {
                    // A warning already read stays hidden and the user goes straight to the app.
                    navigate(R.id.action_to_app, null, startDestinationId = R.id.dashboardFragment)
                }
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        binding.privacyPolicy.run {
            // Adds the underline flag with a bitwise or, so existing paint flags are kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { listener.dismiss() }
        }
        // Marks the welcome as read, then takes the same route as the already-read case.
        binding.actionOK.setOnClickListener {
            viewModel.markRead()
            navigate(R.id.action_to_app, null, startDestinationId = R.id.dashboardFragment)
        }
    }

    companion object
}
