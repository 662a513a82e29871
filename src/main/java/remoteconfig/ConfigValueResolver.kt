/*
 * Resolves typed remote config values for one Preferences snapshot. Each getter looks up the
 * item's key in the override map, then in the snapshot under a type-specific preference key, and
 * finally falls back to the item's default. An override of an unexpected runtime type is skipped
 * rather than converted, so the lookup goes on to the stored value. The override map is read again
 * on every call, so changes to it reach resolvers that already exist.
 */
package remoteconfig

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.eldatra.config.remote.RemoteBoolean
import com.eldatra.config.remote.RemoteDouble
import com.eldatra.config.remote.RemoteInt
import com.eldatra.config.remote.RemoteJsonArray
import com.eldatra.config.remote.RemoteJsonObject
import com.eldatra.config.remote.RemoteLong
import com.eldatra.config.remote.RemoteString

/**
 * A convenience wrapper for RemoteConfig Preferences values.
 *
 * Values are resolved from the overrides first, then from the backing preferences, then from the default value.
 */
class ConfigValueResolver(
        private val backingPreferences: Preferences,
        private val overrideManager: OverrideManager
) {
    fun getBoolean(remoteBoolean: RemoteBoolean): Boolean = overrideManager.overrides[remoteBoolean.key]
            .let {
                // A String override is compared case-insensitively with "true", so "TRUE" gives
                // true and any other text, such as "yes", gives false rather than falling through.
                when (it) {
                    is String -> {
                        it.toBoolean()
                    }
                    is Boolean -> {
                        it
                    }
                    else -> {
                        null
                    }
                }
            }
            ?: backingPreferences[booleanPreferencesKey(remoteBoolean.key)]
            ?: remoteBoolean.defaultValue

    /**
     * The default is used only when the override and both stored keys yield nothing.
     */
    fun getInt(remoteInt: RemoteInt): Int = getIntOrNull(remoteInt)
            ?: remoteInt.defaultValue

    /***
     * A stored double value is read before a stored int value.
     */
    fun getIntOrNull(remoteInt: RemoteInt): Int? = overrideManager.overrides[remoteInt.key]
        .let {
            // Only an Int override counts. Otherwise the stored double wins over the stored int
            // and is truncated toward zero, so 2.9 gives 2 and -2.9 gives -2.
            when (it) {
                is Int -> {
                    it
                }
                else -> {
                    null
                }
            }
        }
        ?: backingPreferences[doublePreferencesKey(remoteInt.key)]?.toInt()
        ?: backingPreferences[intPreferencesKey(remoteInt.key)]


    fun getDouble(remoteDouble: RemoteDouble): Double = overrideManager.overrides[remoteDouble.key]
        .let {
            when (it) {
                is Int -> {
                    // An Int override is widened, so 3 becomes 3.0.
                    it.toDouble()
                }
                is Double -> {
                    it
                }
                else -> {
                    null
                }
            }
        }
        ?: backingPreferences[doublePreferencesKey(remoteDouble.key)]
        ?: remoteDouble.defaultValue

    fun getLong(remoteLong: RemoteLong): Long = overrideManager.overrides[remoteLong.key]
        .let {
            when (it) {
                is Int -> {
                    // An Int override widens to Long. The stored value comes from the double key
                    // and is truncated, so 1.9E3 gives 1900 and 2.5 gives 2.
                    it.toLong()
                }
                is Long -> {
                    it
                }
                else -> {
                    null
                }
            }
        }
        ?: backingPreferences[doublePreferencesKey(remoteLong.key)]?.toLong()
        ?: remoteLong.defaultValue

    /**
     * getOverride yields only String overrides, so a non-String override falls through to the
     * stored string.
     */
    fun getString(string: RemoteString): String = overrideManager.getOverride(string.key)
        ?: backingPreferences[stringPreferencesKey(string.key)]
        ?: string.defaultValue

    /**
     * The JSON text is returned as stored, without parsing.
     */
    fun getJsonObject(json: RemoteJsonObject): String = overrideManager.getOverride(json.key)
        ?: backingPreferences[stringPreferencesKey(json.key)]
        ?: json.defaultValue

    /**
     * As above, the array text is not parsed.
     */
    fun getJsonArray(json: RemoteJsonArray): String = overrideManager.getOverride(json.key)
        ?: backingPreferences[stringPreferencesKey(json.key)]
        ?: json.defaultValue
}
