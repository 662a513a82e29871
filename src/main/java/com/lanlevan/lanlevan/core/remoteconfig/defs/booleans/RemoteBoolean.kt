/*
 * Base for boolean remote config entries: each subclass gives a key, defaults to false and is
 * stored as a DataStore boolean preference under that key.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans

import androidx.datastore.preferences.core.Preferences
import remoteconfig.RemoteConfigValue
import androidx.datastore.preferences.core.booleanPreferencesKey

sealed class RemoteBoolean(
    override val key: String,
    override val defaultValue: Boolean = false
) : RemoteConfigValue<Boolean> {
    override fun preferenceKey(): Preferences.Key<Boolean> {
        return booleanPreferencesKey(key)
    }
}
