/*
 * Tests the appearance screen's point and menu size sliders against the stored settings and the
 * size previews. One test drags both bars to their ends, waits for the new sizes to be saved,
 * reopens the screen and expects the bars and previews to come back the same. The other sets
 * pointSize through the view model and expects only the preview to move.
 */
package com.elrero.oneui.presentation.feature.appearance

import android.widget.SeekBar
import app.android.dpToPx
import app.waitFor
import com.elrero.autoclicker.R
import com.elrero.oneui.presentation.feature.config.oneUIViewModel
import com.elrero.oneui.presentation.feature.config.openFromDashboard
import com.elrero.oneui.presentation.feature.config.screen
import com.elrero.oneui.presentation.feature.config.settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppearanceFragmentTest {
    /** What a user's drag does: the bar moves, then its listener hears fromUser. */
    private fun SeekBar.drag(progress: Int) {
        setProgress(progress)
        // setProgress alone reports fromUser as false, so the listener is called again with true,
        // as a real touch would do.
        shadowOf(this).onSeekBarChangeListener.onProgressChanged(this, progress, true)
    }

    @Test
    fun sliderSizesAreStoredAndReadBackWhenReopened() {
        val activity = openFromDashboard(R.id.appearanceLayout)
        var screen = activity.screen<AppearanceFragment>()
        val old = activity.settings()
        with(screen.binding) {
            // The defaults, 32 and 48, are 100 %, in the middle of each bar.
            waitFor("sliders") { pointSeekbar.progress == 50 && menuSeekbar.progress == 50 }
            pointSeekbar.drag(0)
            // Progress 0 means 50 %, and half of the default 32 is 16.
            waitFor("point size") { activity.settings().pointSize == 16 }
            menuSeekbar.drag(100)
            // Progress 100 means 150 %, and 48 times 1.5 is 72.
            waitFor("menu size") { activity.settings().menuSize == 72 }
            waitFor("percentages") { pointPercent.text.toString() == "50 %" && menuPercent.text.toString() == "150 %" }
        }
        // Apart from the two sizes, every setting must stay unchanged.
        assertEquals(old.copy(pointSize = 16, menuSize = 72), activity.settings())

        activity.onBackPressedDispatcher.onBackPressed()
        screen = openFromDashboard(R.id.appearanceLayout, activity).screen()
        with(screen.binding) {
            // The reopened screen places the bars from the stored sizes, not from the defaults.
            waitFor("sliders") { pointSeekbar.progress == 0 && menuSeekbar.progress == 100 }
            assertEquals(dpToPx(16), pointView.layoutParams.width)
            assertEquals(dpToPx(72), menuOverlay.layoutParams.width)
        }
    }

    @Test
    fun laterValuesMovePreviewsButNotSliders() {
        val activity = openFromDashboard(R.id.appearanceLayout)
        val screen = activity.screen<AppearanceFragment>()
        with(screen.binding) {
            waitFor("sliders") { pointSeekbar.progress == 50 }
            activity.oneUIViewModel.updateSettingsModel(pointSize = 20)
            // 20 out of 32 is 62.5 %, which shows as 62 % rather than 63 %.
            waitFor("preview") { pointPercent.text.toString() == "62 %" }
            assertEquals(dpToPx(20), pointView.layoutParams.height)
            // The slider stays at 50 after a value is set from outside it.
            assertEquals(50, pointSeekbar.progress)
        }
    }
}
