/*
 * Emits, for each upstream Preferences snapshot, the string set under merchantIdsKey as a list, or
 * null when the key is absent rather than an empty list.
 */
package app.shop.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MerchantIdsFlow(
    val upstream: Flow<Preferences>,
    val dataSource: SearchDataStoreDataSource,
) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        upstream.collect {
            collector.emit(it[dataSource.merchantIdsKey]?.toList())
        }
    }
}
