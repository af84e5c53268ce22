package app

import android.os.Looper
import app.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds; the app's own work runs on background threads. */
fun waitFor(message: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out waiting for $message", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** Starts the launcher activity the way Android does, on the manifest's Application. */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
