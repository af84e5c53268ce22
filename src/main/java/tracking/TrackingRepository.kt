/*
 * WorkManager asks this factory for each worker by class name. MemoryWorkManager is built here
 * with the shared DataStoreManager and FirebaseAnalytics, which the default reflection-based
 * creation could not pass to it. Any other name returns null, so WorkManager falls back to that
 * default creation.
 */
package tracking

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.elrero.oneui.presentation.worker.wm.MemoryWorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import storage.DataStoreManager

/** The app's WorkerFactory: builds MemoryWorkManager with what it needs beyond Context/params. */
class TrackingRepository(
    private val dataStoreManager: DataStoreManager,
    private val firebaseAnalytics: FirebaseAnalytics,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        MemoryWorkManager::class.java.name ->
            MemoryWorkManager(appContext, workerParameters, dataStoreManager, firebaseAnalytics)
        else -> null
    }
}
