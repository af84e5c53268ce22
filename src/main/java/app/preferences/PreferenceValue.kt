/*
 * Stores and reads one named value in a Preferences DataStore, either as a live flow or as a
 * one-off suspend read, and writes it with a suspend call. Reads pick the key type from the
 * default value's runtime class, while writes pick it from the written value's class, so both use
 * the same typed key only while values share the default's type.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// A single typed preference; the preference key type is chosen from the type of the default value.
open class PreferenceValue<T>(
    private val dataStore: DataStore<Preferences>,
    private val key: String,
    private val defaultValue: T,
) {
    /**
     * Emits again on every DataStore change, even changes to other keys, giving the stored value
     * or the default when it is absent.
     */
    val flow: Flow<T> = dataStore.data.map { prefs ->
        readValue(prefs)
    }

    suspend fun getValue(): T {
        // first() takes the current snapshot and stops collecting, so this reads once instead of
        // observing.
        val prefs = dataStore.data.first()
        return readValue(prefs)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setValue(value: T) {
        // A value of 5 is written under intPreferencesKey(key), and any type not matched below is
        // cast to String.
        dataStore.edit { prefs ->
            when (value) {
                is Int -> prefs[intPreferencesKey(key)] = value
                is Double -> prefs[doublePreferencesKey(key)] = value
                is Float -> prefs[floatPreferencesKey(key)] = value
                is Long -> prefs[longPreferencesKey(key)] = value
                is Boolean -> prefs[booleanPreferencesKey(key)] = value
                else -> prefs[stringPreferencesKey(key)] = value as String
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readValue(prefs: Preferences): T {
        // With a default of 5 and nothing stored, the Int branch finds no entry and returns 5.
        return when (defaultValue) {
            is Int -> (prefs[intPreferencesKey(key)] ?: defaultValue) as T
            is Double -> (prefs[doublePreferencesKey(key)] ?: defaultValue) as T
            is Float -> (prefs[floatPreferencesKey(key)] ?: defaultValue) as T
            is Long -> (prefs[longPreferencesKey(key)] ?: defaultValue) as T
            is Boolean -> (prefs[booleanPreferencesKey(key)] ?: defaultValue) as T
            else -> (prefs[stringPreferencesKey(key)] ?: defaultValue) as T
        }
    }
}
