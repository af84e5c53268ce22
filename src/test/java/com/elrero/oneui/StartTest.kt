/*
 * Checks a first run: the application has built its tracking repository, MainActivity has its
 * RequestManager, and navigation starts on the welcome screen. The warning container may become
 * visible only after background work, so its visibility is polled rather than asserted at once.
 */
package com.elrero.oneui

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.startApp
import app.waitFor
import com.elrero.autoclicker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunShowsWelcomeWarning() {
        val app = RuntimeEnvironment.getApplication() as OneApp
        assertNotNull(app.trackingRepository)
        val activity = startApp()
        assertNotNull(activity.requestManager)
        assertEquals(R.id.welcomeFragment, activity.navController.currentDestination?.id)
        waitFor("welcome warning") {
            activity.findViewById<View>(R.id.welcomeWarningContainer)?.visibility == View.VISIBLE
        }
    }
}
