/*
 * Reads the full physical display size in pixels as a (width, height) pair, which the overlay
 * layout params use.
 */
package app.android

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

val Context.displaySize get() = let {
    val displayMetrics = DisplayMetrics()
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getRealMetrics(displayMetrics) // full display size, including system decorations
    Pair(displayMetrics.widthPixels, displayMetrics.heightPixels)
}
