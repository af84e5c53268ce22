/*
 * Builds an AppTheme-themed inflater and layout params for a full-display accessibility overlay
 * window. The params are sized by displaySize and shifted up by the status-bar height.
 */
package app.android

import android.content.Context
import android.graphics.PixelFormat
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import core.R

val Context.localInflater: LayoutInflater
    get() {
        val original = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return original.cloneInContext(ContextThemeWrapper(this, R.style.AppTheme))
    }

fun Context.createOverlayLayoutParams(): WindowManager.LayoutParams {
    val (width, height) = displaySize
    // An accessibility overlay window can be added only by an accessibility service.
    val overlayType = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
    val flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    val format = PixelFormat.TRANSLUCENT // transparent background
    val params = WindowManager.LayoutParams(width, height, overlayType, flags, format)
    params.gravity = Gravity.TOP
    // The negative offset, with FLAG_LAYOUT_NO_LIMITS, moves the window up by the status-bar
    // height so the overlay reaches past the top edge.
    params.y = -ScreenUtils.getStatusBarHeight(this)
    return params
}
