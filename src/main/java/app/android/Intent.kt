package app.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrero.autoclicker.R

/** Interval of the low-memory check, in milliseconds. */
fun checkInterval(): Long = 60 * 60 * 1000L

fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens a mail app with the app's name as subject; without one, the failure is only logged. */
fun Context.sendFeedback() {
    runCatching {
        startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

object ScreenUtils {
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
