/*
 * Runs one incremental sync of remote values into the DataStore preferences. It reads the stored
 * last-fetched timestamp, or 0 when none is stored, and passes it to the service through the
 * network executor. On a data state it writes the updated entries, removes the deleted keys and
 * stores the new timestamp in a single edit, so all of these changes land together. Any other
 * state goes to the error reporter and leaves the store unchanged, including the timestamp, so the
 * next sync asks for the same range again.
 */
package app.remoteconfig3

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.environment.DataState
import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigEntry
import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigSyncException
import kotlinx.coroutines.flow.first

class SyncRemoteConfigLambda(
  private val repository: RemoteConfigRepository
) {
  suspend operator fun invoke() {
    var timestamp = repository.store.data.first()[RemoteConfigRepository.lastFetchedKey] ?: 0L
    val statusState = repository.networkCallFactory.execute(true) {
      repository.remoteConfigService.fetchRemoteValues(
        timestamp,
        "/remote-config/device/${repository.deviceId}",
        "false"
      )
    }
    when (statusState) {
      is DataState.StatusState.WithDataState -> {
        repository.store.edit { prefs ->
          statusState.data.updated.forEach {
            // JsonEntry is stored as a plain string under the same key type as StringEntry, so
            // readers cannot tell the two apart by key.
            when (it) {
              is RemoteConfigEntry.BooleanEntry -> {
                prefs[booleanPreferencesKey(it.key)] = it.value
              }
              is RemoteConfigEntry.DoubleEntry -> {
                prefs[doublePreferencesKey(it.key)] = it.value
              }
              is RemoteConfigEntry.StringEntry -> {
                prefs[stringPreferencesKey(it.key)] = it.value
              }
              is RemoteConfigEntry.JsonEntry -> {
                prefs[stringPreferencesKey(it.key)] = it.value
              }
            }
          }
          // The stored type of a deleted key is unknown, so remove it under every key type.
          statusState.data.deleted.forEach {
            prefs.remove(intPreferencesKey(it))
            prefs.remove(booleanPreferencesKey(it))
            prefs.remove(doublePreferencesKey(it))
            prefs.remove(stringPreferencesKey(it))
            prefs.remove(stringSetPreferencesKey(it))
            prefs.remove(longPreferencesKey(it))
            prefs.remove(floatPreferencesKey(it))
          }
          // This is written in the same edit as the updates, so if the edit throws, the old
          // timestamp stays and the same changes are fetched again.
          prefs[RemoteConfigRepository.lastFetchedKey] = statusState.data.timestamp
        }
      }
      is DataState.StatusState.WithoutDataState,
      is DataState.ErrorState,
      is DataState.CancelledState,
      is DataState.DefaultState,
      is DataState.LoadingState -> {
        repository.errorHandlingUtils.reportError(
          exception = RemoteConfigSyncException(
            "Failed to sync remote values due to ${statusState.message}",
            when (statusState) {
              is DataState.ErrorState.UnknownErrorState -> {
                statusState.cause
              }
              is DataState.ErrorState.DeserializationErrorState -> {
                statusState.cause
              }
              else -> null
            }
          ),
          extraInformation = mapOf(
            "message" to "Remote Config Sync Failure"
          )
        )
      }
    }
  }
}
