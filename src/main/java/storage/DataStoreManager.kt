/*
 * Gives each preference the app keeps a PreferenceValue over one shared Preferences store, with
 * its key name and the default that readers get before anything is written. Four of them are
 * private and reached only through getter functions.
 */
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceValue

class DataStoreManager(dataStore: DataStore<Preferences>) {
    /** True until the welcome warning is marked read. */
    val readFlag = PreferenceValue(dataStore, "read_flag", true)

    /** True once a product is purchased: ads are then disabled. */
    val showAdFlag = PreferenceValue(dataStore, "show_ad_flag", false)

    val timestamp = PreferenceValue(dataStore, "timestamp", 0L)

    val configTrigger = PreferenceValue(dataStore, "config_trigger", 0)

    val count = PreferenceValue(dataStore, "count", 0)

    private val loading = PreferenceValue(dataStore, "loading_state", false)
    private val memoryCheck = PreferenceValue(dataStore, "memory_check_enabled", true)
    private val lastCheck = PreferenceValue(dataStore, "last_time", 0L)
    /**
     * The default is 20, so with the added 5 the notification comes when free memory drops below
     * 25 %.
     */
    private val ramThreshold = PreferenceValue(dataStore, "ram_available", 20)

    fun loadingState() = loading

    fun memoryCheckEnabled() = memoryCheck

    fun lastTime() = lastCheck

    /** Percentage of free memory under which (plus 5) the low-memory notification is posted. */
    fun ramAvailable() = ramThreshold
}
