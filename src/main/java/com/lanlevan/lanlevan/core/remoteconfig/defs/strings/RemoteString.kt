/*
 * Base for string remote config entries: each subclass names its key, and the value is kept in a
 * DataStore string preference under that same key.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.strings

import androidx.datastore.preferences.core.Preferences
import remoteconfig.RemoteConfigValue
import androidx.datastore.preferences.core.stringPreferencesKey

sealed class RemoteString(
    override val key: String,
    override val defaultValue: String = ""
) : RemoteConfigValue<String> {
    override fun preferenceKey(): Preferences.Key<String> {
        return stringPreferencesKey(key)
    }
}
