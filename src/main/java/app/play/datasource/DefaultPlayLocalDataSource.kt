/*
 * Play data source holding a preferences DataStore and a coroutine context provider, and defining
 * the boolean key that the disclaimer job and flow both use.
 */
package app.play.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.infra.CoroutineContextProvider
import app.play.PlayDataSource

class DefaultPlayLocalDataSource(
    val dataStore: DataStore<Preferences>,
    val coroutineContextProvider: CoroutineContextProvider
) : PlayDataSource {

    /**
     * A single shared key keeps the writer and the reader on the same stored entry.
     */
    val wasDisclaimerClosedKey = booleanPreferencesKey("was_disclaimer_closed")
}
