/*
 * Saves the given merchant and view time as the last viewed merchant by casting the repository's
 * local source to its DataStore-backed type and running an insert block inside a DataStore edit.
 */
package app.shop.flows

import androidx.datastore.preferences.core.edit
import app.shop.local.DataStoreLastMerchantViewedDataSource
import app.shop.local.InsertLastMerchantBlock
import app.shop.model.LastMerchant
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class LastViewedUpdater(
    private val repository: DefaultFetchShopRepository,
    private val merchantId: String,
    private val viewedAt: Long,
) {

    /**
     * The cast throws ClassCastException if the repository holds any other local source type, and
     * viewedAt is read as milliseconds, so 1500 becomes a Duration of 1.5 seconds.
     */
    suspend fun update(
    ) {
        (this.repository.lastMerchantViewedLocalDataSource as DataStoreLastMerchantViewedDataSource).dataStore.edit(
            InsertLastMerchantBlock(
                merchant = LastMerchant(
                    id = this.merchantId,
                    timestamp = this.viewedAt.toDuration(DurationUnit.MILLISECONDS),
                ),
            ),
        )
    }
}
