/*
 * Saves a viewed merchant as a long entry in a Preferences DataStore, keyed by merchant id and
 * holding the view time in milliseconds, through InsertLastMerchantBlock.
 */
package app.shop.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.shop.model.LastMerchant
import kotlin.time.Duration.Companion.milliseconds

internal class DataStoreLastMerchantViewedDataSource(
    val dataStore: DataStore<Preferences>
) : LastMerchantViewedLocalDataSource {
    override suspend fun saveLastMerchantViewed(merchantId: String, timestamp: Long) {
        dataStore.edit(InsertLastMerchantBlock(LastMerchant(merchantId, timestamp.milliseconds)))
    }

    override suspend fun clear() {
        // Removes every key in this DataStore, not only merchant entries.
        dataStore.edit { it.clear() }
    }
}
