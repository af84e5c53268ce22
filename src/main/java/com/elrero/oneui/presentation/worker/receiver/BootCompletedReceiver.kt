package com.elrero.oneui.presentation.worker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.elrero.oneui.presentation.worker.wm.MemoryWorkManager
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager

/** Schedules the low-memory check again once the device has booted. */
class BootCompletedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        (BroadcastReceiverComponentManager.generatedComponent(context) as BootCompletedReceiverInjector).inject(this)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) MemoryWorkManager.schedule(context)
    }
}
