package app.coroutines2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The value stored under [key], or [defaultValue] while it is unset; read failures end the flow (see safeData). */
fun <T> DataStore<Preferences>.customData(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
    safeData().map { it[key] ?: defaultValue }

/** Same read as customData, typed nullable for callers that fall back themselves. */
fun <T> DataStore<Preferences>.safeAccess(key: Preferences.Key<T>, defaultValue: T): Flow<T?> =
    customData(key, defaultValue)

suspend fun <T> DataStore<Preferences>.updatePreferenceValue(key: Preferences.Key<T>, value: T) {
    edit { it[key] = value }
}
