/*
 * Shared Robolectric helpers: startApp clears the stored preferences and takes MainActivity
 * through its full start, and waitFor polls a condition while running queued main-thread work.
 */
package app

import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.main.MainActivity
import kotlinx.coroutines.runBlocking
import modules.PreferencesStoreFactory
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds; the app's own work runs on background threads. */
fun waitFor(message: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Robolectric's paused main looper runs posted tasks only when idled, so results posted
        // back from background threads are handled here.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Fails once timeoutMs has passed, by default ten seconds, checking about every 10 ms.
        assertTrue("timed out waiting for $message", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** As on a first run: the preferences store is one per JVM (a top-level delegate), so it is emptied. */
fun firstRun() = runBlocking { PreferencesStoreFactory.create(RuntimeEnvironment.getApplication()).edit { it.clear() } }

/** Starts the launcher activity the way Android does, on the manifest's Application, as on a first run. */
fun startApp(): MainActivity {
    firstRun()
    // setup drives create, start, postCreate, resume and visible, in that order.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}
