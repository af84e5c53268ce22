/*
 * Helpers that show a top-centred toast and check whether one of this app's accessibility services
 * is enabled.
 */
package app.android

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.Gravity
import android.view.accessibility.AccessibilityManager
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Locale

private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)

fun isEnabled(): Boolean = true

fun Context.isAccessibilityServiceEnabled(): Boolean {
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    for (service in am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
        // Service ids look like package/class. This is a substring match, so any enabled id
        // containing this package name counts.
        if (service.id.contains(packageName)) return true
    }
    return false
}

/**
 * The resource string is resolved here, then shown through the String overload.
 */
fun Context.showToast(contentId: Int) {
    showToast(getString(contentId))
}

fun Context.showToast(content: String) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).apply {
        // Places the toast at the top centre with no offset.
        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    }.show()
}
