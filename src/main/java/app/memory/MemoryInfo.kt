package app.memory

import android.app.ActivityManager
import android.content.Context

/** Total and available memory of the device, in bytes. */
fun Context.memoryInfo(): Pair<Long, Long> {
    val info = ActivityManager.MemoryInfo()
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
    return Pair(info.totalMem, info.availMem)
}
