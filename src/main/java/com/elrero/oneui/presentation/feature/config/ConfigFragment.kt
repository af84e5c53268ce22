package com.elrero.oneui.presentation.feature.config

import android.os.Bundle
import android.text.Editable
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.android.collectLatestFirst
import app.databinding.ConfigFragmentBinding
import app.dialog.InputDialogFragment
import app.model.SettingsModel
import com.elrero.autoclicker.R
import com.elrero.oneui.presentation.base.OneUIViewModel
import factory.DefaultViewModelFactory

/**
 * Edits the defaults new scripts and actions start from. Every change goes straight to the
 * settings store; input that is not a number gives null, which stores nothing.
 */
class ConfigFragment : HiltConfigFragment<ConfigFragmentBinding>(ConfigFragmentBinding::inflate) {
    lateinit var listener: DefaultViewModelFactory
    private val viewModel: OneUIViewModel by activityViewModels()

    /** Radio buttons in repeat mode order: 0 manual, 1 times, 2 downtime. */
    private val repeatModeIds = listOf(R.id.repeatModeManual, R.id.repeatModeTimes, R.id.repeatModeDowntime)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener.trackScreen("DEFAULT_CONFIG", null)
    }

    override fun initViews() {
        // The destination label is {arg_frag_label}, so the title is the argument's text.
        binding.appBarCollapse.toolbar.setupToolbar()
    }

    override fun onDataReady() {
        runRepeatWhenStarted {
            viewModel.settingsStore.data.collectLatestFirst { settings, isFirst ->
                // Inputs are filled once, so later writes never move the cursor while typing.
                if (isFirst) showSettings(settings)
                binding.downtimeValue.text = settings.downTime.toString()
            }
        }
    }

    override fun setupListeners() = with(binding) {
        clickDurationInput.doAfterTextChanged { viewModel.updateSettingsModel(durationClick = it.toInt()) }
        swipeDurationInput.doAfterTextChanged { viewModel.updateSettingsModel(durationSwipe = it.toInt()) }
        delayTimeInput.doAfterTextChanged { viewModel.updateSettingsModel(delayTime = it.toInt()) }
        numberOfCyclesInput.doAfterTextChanged { viewModel.updateSettingsModel(numberOfCycles = it.toInt()) }
        repeatModeGroup.setOnCheckedChangeListener { _, id ->
            // A cleared group gives -1, which is no mode.
            viewModel.updateSettingsModel(repeatMode = repeatModeIds.indexOf(id).takeIf { it >= 0 })
        }
        antiDetectionSwitch.setOnCheckedChangeListener { _, checked -> viewModel.updateSettingsModel(antiDetection = checked) }
        showViewsSwitch.setOnCheckedChangeListener { _, checked -> viewModel.updateSettingsModel(showView = checked) }
        downtimeValue.setOnClickListener { showDowntimeDialog() }
    }

    private fun showSettings(settings: SettingsModel) = with(binding) {
        clickDurationInput.setText(settings.durationClick.toString())
        swipeDurationInput.setText(settings.durationSwipe.toString())
        delayTimeInput.setText(settings.delayTime.toString())
        numberOfCyclesInput.setText(settings.numberOfCycles.toString())
        repeatModeIds.getOrNull(settings.repeatMode)?.let { repeatModeGroup.check(it) }
        antiDetectionSwitch.isChecked = settings.isAntiDetection
        showViewsSwitch.isChecked = settings.showView
    }

    private fun showDowntimeDialog() {
        // Cancel hands back an empty string, which, like any non-number, stores nothing.
        InputDialogFragment(
            getString(R.string.downtime),
            binding.downtimeValue.text.toString(),
            getString(android.R.string.ok),
            getString(android.R.string.cancel),
            false
        ) { viewModel.updateSettingsModel(downTime = it.toLongOrNull()) }
            .show(childFragmentManager, "AddTextDialogFragment")
    }

    private fun Editable?.toInt() = toString().toIntOrNull()

    companion object
}
