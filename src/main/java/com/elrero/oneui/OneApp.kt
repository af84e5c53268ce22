/*
 * Application class that creates the notification channel and schedules the memory check on start.
 * It also supplies the WorkManager configuration, with trackingRepository as the worker factory.
 */
package com.elrero.oneui

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.Configuration
import app.di.OneAppBase
import com.elrero.autoclicker.R
import com.elrero.oneui.presentation.worker.wm.MemoryWorkManager
import tracking.TrackingRepository

class OneApp : OneAppBase(), Configuration.Provider {

    /** Set by AppFieldSetter when OneAppBase injects this application. */
    lateinit var trackingRepository: TrackingRepository

    /**
     * Reads trackingRepository each time it is called, so a call before injection throws
     * UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(trackingRepository).build()

    override fun onCreate() {
        super.onCreate()
        val channelId = getString(R.string.channel_id)
        // Creating a channel with an id that already exists does not add a second one.
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        )
        MemoryWorkManager.schedule(this)
    }
}
