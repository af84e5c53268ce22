/*
 * Runs MemoryWorkManager under Robolectric with a faked memory reading and checks the notification
 * it posts, its on/off setting, and that a boot broadcast schedules it. Before each test, firstRun
 * is called and the usage-stats app op is allowed for this app; check then sets the memory
 * figures, builds the worker and runs it.
 */
package com.elrero.oneui.presentation.worker.wm

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Process
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.firstRun
import app.main.MainActivity
import com.elrero.autoclicker.R
import com.elrero.oneui.OneApp
import kotlinx.coroutines.runBlocking
import modules.PreferencesStoreFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.DataStoreManager

@RunWith(RobolectricTestRunner::class)
class MemoryWorkManagerTest {
    private val app = RuntimeEnvironment.getApplication() as OneApp
    /**
     * A getter, so each read returns every notification posted so far, including those from
     * earlier checks in the same test.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        firstRun()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** Runs one check through the app's WorkerFactory with availPercent of memory free. */
    private fun check(availPercent: Long): ListenableWorker.Result {
        // With totalMem 1000, check(24) sets availMem 240, which is 24 percent free.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = availPercent * 10 })
        // The worker is built with app.trackingRepository as its WorkerFactory, so it is created
        // the way the app's factory creates it.
        val worker = TestListenableWorkerBuilder.from(app, MemoryWorkManager::class.java)
            .setWorkerFactory(app.trackingRepository).build()
        return runBlocking { worker.doWork() }
    }

    @Test
    fun lowMemoryPostsTheNotificationOnTheAppsChannel() {
        // 24 percent free counts as low; single() also fails if more than one notification was
        // posted.
        assertEquals(ListenableWorker.Result.success(), check(24))
        val posted = notifications.single()
        assertEquals(app.getString(R.string.channel_id), posted.channelId)
        assertEquals(R.layout.notification, posted.contentView.layoutId)
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun noNotificationWhenMemoryIsHighOrTheCheckIsOff() {
        // 25 percent free posts nothing, so the threshold lies between 24 and 25 percent.
        check(25)
        assertTrue(notifications.isEmpty())
        runBlocking { DataStoreManager(PreferencesStoreFactory.create(app)).memoryCheckEnabled().setValue(false) }
        check(5)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun bootCompletedEnqueuesTheCheckOnce() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        val workManager = WorkManager.getInstance(app)
        assertTrue(workManager.getWorkInfosForUniqueWork("memory_check").get().isEmpty())
        // Two broadcasts, but single() below expects one entry under the unique name memory_check.
        repeat(2) { app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED)) }
        // Idling the main looper lets the broadcast receivers run before the work is queried.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val work = workManager.getWorkInfosForUniqueWork("memory_check").get().single()
        assertTrue(!work.state.isFinished)
    }
}
