/*
 * Gives any Context the preferences DataStore named preference_store. The delegate is top-level,
 * so every Context shares one instance.
 */
package app.android

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val preferenceStore = preferencesDataStore(name = "preference_store")
val Context.dataStore: DataStore<Preferences> by preferenceStore
