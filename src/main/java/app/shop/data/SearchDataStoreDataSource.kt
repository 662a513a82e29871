/*
 * Exposes two read-only views of a preferences DataStore. Each getter wraps the store's data in a
 * flow that reads one of the keys below, so each emission reflects the latest stored value.
 */
package app.shop.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow

internal class SearchDataStoreDataSource(val dataStore: DataStore<Preferences>) :
    SearchLocalDataSource {

    override fun getZeroQueryMerchantIds(): Flow<List<String>?> =
        MerchantIdsFlow(dataStore.data, this)

    override fun getPlaceholder(): Flow<String?> =
        PlaceholderFlow(dataStore.data, this)

    val placeholderKey = stringPreferencesKey("placeholder_key")
    /**
     * This key holds a string set, so duplicate merchant ids cannot be stored, and list order
     * follows the set's iteration.
     */
    val merchantIdsKey = stringSetPreferencesKey("merchant_ids_key")
}
