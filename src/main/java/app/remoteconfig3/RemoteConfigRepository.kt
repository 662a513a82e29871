/*
 * Bundles the service, network executor, preference store, error reporter and device id that
 * SyncRemoteConfigLambda reads; sync builds a new lambda over this repository and runs it once.
 */
package app.remoteconfig3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.result.NetworkExecutor

class RemoteConfigRepository(
  val coroutineContextProvider: CoroutineContextProvider,
  val networkCallFactory: NetworkExecutor,
  val remoteConfigService: RemoteConfigService,
  val store: DataStore<Preferences>,
  val errorHandlingUtils: ErrorReporter,
  val deviceId: String
) {
  /** Fetches the values changed since the last fetch and stores them. */
  suspend fun sync() = SyncRemoteConfigLambda(this)()

  companion object {
    // Holds the server timestamp of the last successful fetch; a missing value is read as 0.
    val lastFetchedKey = longPreferencesKey("last_fetched_remote_values")
  }
}
