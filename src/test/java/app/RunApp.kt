/*
 * Starts the app as on a first run and waits for the welcome warning container to show. It then
 * prints the current destination's label and every visible non-blank text, walking the view tree
 * depth first.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elrero.autoclicker.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: the README's start command. Robolectric, the app's host here, starts the manifest's
 * Application and launcher activity; this prints the texts the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        val activity = startApp()
        waitFor("first screen") { activity.findViewById<View>(R.id.welcomeWarningContainer)?.isShown == true }
        println("== ${activity.navController.currentDestination?.label} ==")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view ends the walk for its whole subtree, so text under a gone container never
        // prints.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
