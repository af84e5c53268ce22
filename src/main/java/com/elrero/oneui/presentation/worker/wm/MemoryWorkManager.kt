/*
 * Runs a periodic background check of available memory and posts a low-memory notification when
 * the available share drops near a stored threshold. schedule enqueues the unique periodic work,
 * and WorkManager then calls doWork. doWork passes through a chain of early exits: no usage-stats
 * permission, the check disabled in DataStoreManager, a zero memory total, or too little time
 * since lastTime. Only then does it compute a percentage and compare it against ramAvailable.
 * Every exit, and the normal end, returns success, so no run is retried and the periodic schedule
 * simply continues.
 */
package com.elrero.oneui.presentation.worker.wm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.RemoteViews
import java.util.concurrent.TimeUnit
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.android.checkInterval
import app.android.hasUsageStatsPermission
import app.memory.memoryInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.elrero.autoclicker.R
import app.main.MainActivity
import androidx.navigation.NavDeepLinkBuilder
import storage.DataStoreManager
import timber.log.Timber

class MemoryWorkManager(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val dataStoreManager: DataStoreManager,
    private val firebaseAnalytics: FirebaseAnalytics,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // DEBUG defaults to false and is only written to the log; it changes none of the checks
        // below.
        val debug = workerParams.inputData.getBoolean("DEBUG",false)
        Timber.d("RAM_TAG doWork $debug")
        if (!context.hasUsageStatsPermission()) {
            Timber.d("RAM_TAG no permission")
            return Result.success()
        }
        val isCheckEnabled = dataStoreManager.memoryCheckEnabled().getValue()
        if (!isCheckEnabled){
            Timber.d("RAM_TAG doWork not enable")
            return Result.success()
        }
        val memoryInfo =  context.memoryInfo()
        // first is the divisor of the percentage computed below, so a zero value ends the run here
        // instead of dividing by zero.
        if (memoryInfo.first == 0L) {
            Timber.d("RAM_TAG doWork memory error")
            return Result.success()
        }
        val lastTime = dataStoreManager.lastTime().getValue()
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastTime

        // Runs closer together than a quarter of checkInterval() after the stored lastTime are
        // skipped; for example, an interval of 3,600,000 ms skips any run within 900,000 ms.
        if (interval < checkInterval()/4) {
            Timber.d("RAM_TAG doWork no need")
            return Result.success()
        }
        // Multiplying before dividing keeps the integer result meaningful, because second / first
        // alone would truncate to 0. For example, second 1,500 and first 4,000 give 150,000 /
        // 4,000 = 37.
        val availablePercent = (memoryInfo.second * 100 / memoryInfo.first).toInt()
        val ramAvailable = dataStoreManager.ramAvailable().getValue()
        Timber.d("RAM_TAG doWork value $availablePercent  ramAvailable = $ramAvailable")

        // A five-point margin is added: with ramAvailable 30 the notification fires below 35, so
        // 37 does not fire and 34 does.
        if (availablePercent < ramAvailable + 5){
            val deepLinkBuilder = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.nav_graph).setDestination(R.id.dashboardFragment)
            val extras = Bundle().apply {
                putBoolean("ACTION_CLEAN",true)
            }
            // Only the actionCleanNow view in the custom layout opens the dashboard destination
            // with ACTION_CLEAN set to true; a tap elsewhere on the notification uses the content
            // intent to MainActivity.
            val deepLinkPendingIntent = deepLinkBuilder.setArguments(extras).createPendingIntent()

            val contentView = RemoteViews(context.packageName, R.layout.notification)
            contentView.setOnClickPendingIntent(R.id.actionCleanNow,deepLinkPendingIntent)
            contentView.setTextViewText(R.id.title,context.getString(R.string.low_memory,("$availablePercent%")))
            val intent = Intent(context, MainActivity::class.java)
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE,
            )
            val builder = NotificationCompat.Builder(context, context.getString(R.string.channel_id))
            builder.setSmallIcon(R.drawable.ic_clean_notification)
                .setCustomContentView(contentView)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
            if (app.android.isEnabled()){
                builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            }
            val notificationManager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 1002 replaces any earlier low-memory notification instead of stacking a
            // new one, and setOnlyAlertOnce keeps a replacement from alerting again while the old
            // one is still shown.
            notificationManager.notify(1002,builder.build())
        }
        return Result.success()
    }

    companion object {
        /** Enqueues the periodic check once; a check already enqueued is kept. */
        fun schedule(context: Context) {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "memory_check",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<MemoryWorkManager>(checkInterval(), TimeUnit.MILLISECONDS).build(),
            )
        }
    }
}
