/*
 * Base for integer remote config entries, defaulting to 0, whose DataStore preference key is a
 * double key named by the entry's key.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import androidx.datastore.preferences.core.Preferences
import remoteconfig.RemoteConfigValue
import androidx.datastore.preferences.core.doublePreferencesKey

sealed class RemoteInt(
    override val key: String,
    override val defaultValue: Int = 0
) : RemoteConfigValue<Int> {
    override fun preferenceKey(): Preferences.Key<Double> {
        return doublePreferencesKey(key)
    }
}
