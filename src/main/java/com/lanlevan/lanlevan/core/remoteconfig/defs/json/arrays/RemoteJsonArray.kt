/*
 * Base for remote config entries holding JSON array text, defaulting to "[]", the empty array, and
 * stored as a DataStore string preference under the key.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import androidx.datastore.preferences.core.Preferences
import remoteconfig.RemoteConfigValue
import androidx.datastore.preferences.core.stringPreferencesKey

sealed class RemoteJsonArray(
    override val key: String,
    override val defaultValue: String = "[]"
) : RemoteConfigValue<String> {
    override fun preferenceKey(): Preferences.Key<String> {
        return stringPreferencesKey(key)
    }
}
