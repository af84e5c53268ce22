/*
 * Launches an app or opens its system details screen, defaulting to the calling app's own package.
 * Failures show a short toast instead of throwing, and only the settings variant reports success.
 */
package app.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

fun Context.openApp(packageId: String = packageName) {
    try {
        val it = packageManager.getLaunchIntentForPackage(packageId)
        // A package with no launchable activity gives null, so nothing starts and no toast is
        // shown.
        if (it != null) {
            // NEW_TASK lets a non-Activity Context start the activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
    } catch (e:Exception) {
        Toast.makeText(this,"Cannot open this application", Toast.LENGTH_SHORT).show()
    }
}

fun Context.openAppSettings(pkName: String = packageName): Boolean {
    return try{
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
        intent.data = Uri.parse("package:$pkName")

        startActivity(intent)
        true
    }catch (e: java.lang.Exception){
        Toast.makeText(this,"Application not found", Toast.LENGTH_SHORT).show()
        false
    }
}
