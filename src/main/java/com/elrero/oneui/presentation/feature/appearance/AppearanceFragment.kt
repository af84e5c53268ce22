/*
 * Lets the user resize the pointer and the menu overlay with two seek bars, and shows a live
 * preview. Seek bar drags go to SeekBarListener, which turns progress into a dp size and stores it
 * through the activity-scoped view model on an IO coroutine. The settings flow is collected while
 * the fragment is started and feeds SettingCollector, which resizes the previews and the percent
 * labels. Seek bar positions are restored from settings only on the first emission.
 */
package com.elrero.oneui.presentation.feature.appearance

import android.os.Bundle
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import com.elrero.autoclicker.R
import app.android.collectLatestFirst
import app.android.dpToPx
import app.model.SettingsModel
import com.elrero.oneui.databinding.AppearanceFragmentBinding
import com.elrero.oneui.presentation.base.OneUIViewModel
import factory.DefaultViewModelFactory
import widget.SeekBarChangeAdapter

class AppearanceFragment : HiltAppearanceFragment<AppearanceFragmentBinding>(AppearanceFragmentBinding::inflate) {
    lateinit var listener: DefaultViewModelFactory
    val viewModel by activityViewModels<OneUIViewModel>()
    private val seekbarListener = SeekBarListener()

    override fun onDataReady() {
        runRepeatWhenStarted {
            viewModel.settingsStore.data.collectLatestFirst(SettingCollector())
        }
    }

    override fun initViews() = with(binding) {
        appBarCollapse.toolbar.setupToolbar()
        pointSeekbar.incrementProgressBy(5)
        pointSeekbar.setOnSeekBarChangeListener(seekbarListener)
        menuSeekbar.incrementProgressBy(5)
        menuSeekbar.setOnSeekBarChangeListener(seekbarListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // listener is lateinit, so it must be assigned before onCreate or this throws
        // UninitializedPropertyAccessException.
        listener.trackScreen("APPEARANCE", null)
    }

    inner class SeekBarListener : SeekBarChangeAdapter() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            super.onProgressChanged(seekBar, progress, fromUser)
            // The fromUser check stops the setProgress calls in updateSeekbars from writing
            // settings back.
            if (fromUser && seekBar != null) {
                // Seek bar progress is offset by 50 from the percentage of the maximum size
                when (seekBar.id) {
                    R.id.pointSeekbar -> viewModel.launchOnIo {
                        // Progress 50 gives 100*32/100 = 32 and progress 0 gives 16; integer
                        // division truncates.
                        val pointSize = (progress + 50) * 32 / 100
                        viewModel.updateSettingsModel(pointSize = pointSize)
                    }

                    else -> viewModel.launchOnIo {
                        val menuSize = (progress + 50) * 48 / 100
                        viewModel.updateSettingsModel(menuSize = menuSize)
                    }
                }
            }
        }
    }

    inner class SettingCollector : (SettingsModel, Boolean) -> Unit {
        override fun invoke(settings: SettingsModel, isFirstLoading: Boolean) = applySetting(
            settings, isFirstLoading
        )

        private fun updateSeekbars(
            fragment: AppearanceFragment,
            pointSizePercent: Int,
            menuSizePercent: Int
        ) {
            fragment.binding.pointSeekbar.setProgress(pointSizePercent - 50)
            fragment.binding.menuSeekbar.setProgress(menuSizePercent - 50)
        }

        fun applySetting(settings: SettingsModel, isFirstLoading: Boolean): Unit = with(binding) {
            // Inverts the listener's formula with truncation, so a round trip can drift: progress
            // 1 stores 16, which reads back as 50 % and progress 0.
            val pointSizePercent = settings.pointSize * 100 / 32
            val menuSizePercent = settings.menuSize * 100 / 48

            if (isFirstLoading) {
                // Posted to the seek bar's queue, so the positions are set later on the UI thread
                // rather than inside this call.
                pointSeekbar.post { updateSeekbars(this@AppearanceFragment, pointSizePercent, menuSizePercent) }
            }

            val pointParams = pointView.layoutParams
            pointParams.width = dpToPx(settings.pointSize)
            // The pointer preview stays square, while the menu preview below only changes width.
            pointParams.height = pointParams.width
            pointView.layoutParams = pointParams

            val menuParams = menuOverlay.layoutParams
            menuParams.width = dpToPx(settings.menuSize)
            menuOverlay.layoutParams = menuParams

            pointPercent.text = "$pointSizePercent %"
            menuPercent.text = "$menuSizePercent %"
        }
    }

    companion object
}
