/*
 * Base for long remote config entries, defaulting to 0, whose DataStore preference key is a double
 * key named by the entry's key.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.longs

import androidx.datastore.preferences.core.Preferences
import remoteconfig.RemoteConfigValue
import androidx.datastore.preferences.core.doublePreferencesKey

sealed class RemoteLong(
    override val key: String,
    override val defaultValue: Long = 0
) : RemoteConfigValue<Long> {
    override fun preferenceKey(): Preferences.Key<Double> {
        return doublePreferencesKey(key)
    }
}
