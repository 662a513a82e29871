/*
 * Exposes one Preferences DataStore named rewards_data_store as a Context extension, backed by a
 * single top-level delegate.
 */
package app.rewards2

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val rewardsDataStoreDelegate = preferencesDataStore(name = "rewards_data_store")

val Context.rewardsDataStore:
    androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
        by rewardsDataStoreDelegate
