/*
 * Builds the accessibility-settings intent and checks the usage-stats app op for this app's own
 * uid and package.
 */
package app.android

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.provider.Settings

fun Context.getAccessibilitySettingsIntent(): Intent {
    return Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
}

fun Context.hasUsageStatsPermission(): Boolean {
    val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    // Only MODE_ALLOWED counts, so MODE_DEFAULT or any other mode reads as not granted.
    val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), packageName)
    return mode == AppOpsManager.MODE_ALLOWED
}
