/*
 * Stores feature flags as string preferences in a DataStore, replacing the whole set on each sync
 * and reading them back as a flow of flag lists.
 */
package app.flags.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.coroutines2.safeData
import app.flags.source.FlagDataSource
import app.flags7.FlagEntity
import kotlinx.coroutines.flow.Flow

class DataStoreFlagLocalDataSource(
    private val dataStore: DataStore<Preferences>,
) : FlagDataSource {
    override suspend fun sync(flags: List<FlagEntity>) {
        // Clearing and writing inside one edit leaves the store holding exactly the given list
        // afterwards; if a key repeats, the later entry's value wins.
        dataStore.edit { mutablePrefs ->
            mutablePrefs.clear() // Delete all existing flags

            flags.forEach {
                val key = stringPreferencesKey(name = it.key)
                mutablePrefs[key] = it.value
            }
        }
    }

    override fun get(): Flow<List<FlagEntity>> {
        return FlagListFlow(dataStore.safeData())
    }
}
