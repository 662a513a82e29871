/*
 * Base for double remote config entries: each subclass gives a key, defaults to 0.0 and is stored
 * as a DataStore double preference under that key.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.doubles

import androidx.datastore.preferences.core.Preferences
import remoteconfig.RemoteConfigValue
import androidx.datastore.preferences.core.doublePreferencesKey

sealed class RemoteDouble(
    override val key: String,
    override val defaultValue: Double = 0.0
) : RemoteConfigValue<Double> {
    override fun preferenceKey(): Preferences.Key<Double> {
        return doublePreferencesKey(key)
    }
}
