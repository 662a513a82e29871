/*
 * Keeps the ids of shops the user has viewed as one string set in a Preferences DataStore. Reads
 * go through DataStoreUserViewedFlow, which looks up userViewedKey on this instance.
 */
package app.shop.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.coroutines2.safeData
import kotlinx.coroutines.flow.Flow

internal class DataStoreUserViewedLocalDataSource(
    val dataStore: DataStore<Preferences>
) : UserViewedLocalDataSource {
    val userViewedKey = stringSetPreferencesKey("user_viewed_shop_set_key")

    override fun get(): Flow<List<String>> = DataStoreUserViewedFlow(dataStore.safeData(), this)

    override suspend fun addViewedShop(id: String) {
        // A missing key starts from an empty set, and adding an id already present leaves the set
        // unchanged.
        dataStore.edit { it[userViewedKey] = it[userViewedKey].orEmpty() + id }
    }
}
