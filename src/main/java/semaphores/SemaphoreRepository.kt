/*
 * Serves the user's semaphore values from a string map stored as JSON in shared preferences under
 * "user_semaphores", with an in-memory copy. loadSemaphores decodes the stored text on demand and
 * keeps the result. updateSemaphores writes to both places. Lookups report an error when no map is
 * available. logSemaphoresToCrashlytics copies the entries selected by remote config into
 * crash-report custom keys.
 */
package semaphores

import android.content.SharedPreferences
import app.analytics.FirebaseCrashlyticsFilter
import app.flags8.FeatureFlag
import app.infra.ErrorReporter
import app.analytics2.IterableServiceEnabledKey
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.CrashlyticsSemaphoreKeys
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import remote.flow.currentArray
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class SemaphoreRepository(
    preferences: SharedPreferences,
    private val semaphoreStorageHelper: SemaphoreStorage,
    private val errorHandlingUtils: ErrorReporter,
    private val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter,
    override val remoteConfig: RemoteConfig,
) : RemoteConfigProvider {
    private val emptySemaphores = emptyMap<String, String>()
    /**
     * Null means either not yet loaded or nothing usable stored. In both cases the next load reads
     * preferences again.
     */
    private var cachedSemaphores: Map<String, String>? = null

    /**
     * Only "true", in any letter case, gives true. A missing map, a missing key or any other text
     * gives false.
     */
    fun isSemaphoreEnabled(semaphore: FeatureFlag): Boolean {
        return getSemaphoreValue(semaphore).toBoolean()
    }

    fun getSemaphoreValue(semaphore: FeatureFlag): String? {
        // IterableServiceEnabledKey.INSTANCE is exempt. Any other flag read while no map is
        // available is reported on every call.
        if (loadSemaphores() == null && semaphore !in setOf(IterableServiceEnabledKey.INSTANCE)) {
            errorHandlingUtils.reportError(
                exception = IllegalStateException("Semaphores were null when attempting to retrieve semaphore value"),
                extraInformation = mapOf("message" to "Semaphores Null")
            )
        }
        // This second load normally hits the cache filled by the first.
        return loadSemaphores()?.get(semaphore.key())
    }

    fun loadSemaphores(): Map<String, String>? {
        // Only a null cache falls through to read and decode preferences.
        return cachedSemaphores ?: run {
            val json = semaphoreStorageHelper.preferences.getString("user_semaphores", null)
            val semaphores = json?.let {
                try {
                    // Malformed JSON becomes null, which is the same as nothing stored and is not
                    // cached.
                    semaphoreStorageHelper.jsonAdapter.fromJson(it)
                } catch (exception: Exception) {
                    null
                }
            }
            cachedSemaphores = semaphores
            semaphores
        }
    }

    /** Stores the refreshed user's semaphores (null clears them), the copy loadSemaphores reads. */
    fun updateSemaphores(semaphores: Map<String, String>?) {
        // apply writes in the background. Setting the cache right after means reads see the new
        // map at once. A null map clears the stored key.
        semaphoreStorageHelper.preferences.edit()
            .putString("user_semaphores", semaphores?.let { semaphoreStorageHelper.jsonAdapter.toJson(it) })
            .apply()
        cachedSemaphores = semaphores
    }

    suspend fun logSemaphoresToCrashlytics() {
        // The remote-config value is parsed the same way as in InitializeSemaphoreInvoke. Null,
        // malformed or empty lists log nothing.
        val crashlyticsSemaphoreKeys = CrashlyticsSemaphoreKeys.currentArray()
        val crashlyticsKeys = try {
            Json.decodeFromString(
                ListSerializer(String.serializer()).nullable,
                crashlyticsSemaphoreKeys
            )
        } catch (exception: Exception) {
            null
        }
        if (!crashlyticsKeys.isNullOrEmpty()) {
            // This walks the stored map, so listed keys that have no stored value are skipped.
            loadSemaphores()?.forEach { (key, value) ->
                if (crashlyticsKeys.contains(key)) {
                    firebaseCrashlyticsFilter.setCustomKey(key, value.toString())
                }
            }
        }
    }
}
