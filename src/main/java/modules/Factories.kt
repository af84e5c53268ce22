/*
 * Builders that an injector calls, one for each shared object: the preferences store and
 * DataStoreManager, the Room database, its DAO and AutoConfigRepo, Firebase analytics and remote
 * config, and the settings store. Their inputs chain together, so the database is needed before
 * the DAO, the DAO before the repository, and the preferences store before DataStoreManager.
 */
package modules

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import app.android.dataStore
import app.model.SettingsModel
import com.elrero.oneui.data.local.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dao.AutoConfigDao
import events.EventTrackRepository
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import repository.AutoConfigRepo
import storage.DataStoreManager

object PreferencesStoreFactory {
    @JvmStatic
    fun create(context: Context): DataStore<Preferences> = context.dataStore
}

object DataStoreManagerFactory {
    @JvmStatic
    fun create(store: DataStore<Preferences>) = DataStoreManager(store)
}

object DatabaseFactory {
    @JvmStatic
    fun create(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "auto_clicker.db").build()
}

object AutoConfigDaoFactory {
    @JvmStatic
    fun create(db: AppDatabase): AutoConfigDao = db.getAutoConfigDao()
}

object AutoConfigRepoFactory {
    @JvmStatic
    fun create(dao: AutoConfigDao) = AutoConfigRepo(dao)
}

object FirebaseAnalyticsFactory {
    @JvmStatic
    fun create(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}

object EventTrackRepositoryFactory {
    @JvmStatic
    fun create(firebaseAnalytics: FirebaseAnalytics) = EventTrackRepository(firebaseAnalytics)
}

object RemoteConfigFactory {
    @JvmStatic
    fun create(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}

/** The settings every new script and action starts from, stored as JSON in settings.json. */
object SettingsStoreFactory {
    private object SettingsSerializer : Serializer<SettingsModel> {
        /**
         * Returned while settings.json does not exist yet; a pointSize of 32 and a menuSize of 48
         * are what the appearance sliders show as 100 %.
         */
        override val defaultValue = SettingsModel(
            durationClick = 10,
            durationSwipe = 300,
            delayTime = 100,
            repeatMode = 0,
            downTime = 300,
            numberOfCycles = 1,
            pointSize = 32,
            menuSize = 48,
            isAntiDetection = true,
            showView = true,
        )

        /**
         * A JSON parse failure becomes a CorruptionException, DataStore's signal for an unreadable
         * file, so readers get that instead of a serialization error.
         */
        override suspend fun readFrom(input: InputStream): SettingsModel = try {
            Json.decodeFromString(SettingsModel.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read settings", e)
        }

        /**
         * Writes the whole model as UTF-8 JSON, the same form readFrom decodes.
         */
        override suspend fun writeTo(t: SettingsModel, output: OutputStream) =
            output.write(Json.encodeToString(SettingsModel.serializer(), t).encodeToByteArray())
    }

    @JvmStatic
    fun create(context: Context): DataStore<SettingsModel> =
        DataStoreFactory.create(SettingsSerializer) { context.filesDir.resolve("settings.json") }
}
