/*
 * Holds a Context extension whose delegate creates one shared preferences DataStore named
 * remoteValuesStore, reused by every caller.
 */
package app.remoteconfig

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object RemoteValuesStoreHolder {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "remoteValuesStore"
    )
}
