/*
 * Re-emits every list from an upstream merchant flow after sorting it against the fixed
 * merchantOrder given at construction.
 */
package app.shop.local

import mw.FetchShopMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MerchantsOrderedFlow(
    private val upstream: Flow<List<FetchShopMerchant>>,
    private val mapper: RoomFetchShopLocalDataSource,
    private val merchantOrder: List<String>
) : Flow<List<FetchShopMerchant>> {

    override suspend fun collect(collector: FlowCollector<List<FetchShopMerchant>>) {
        upstream.collect { list ->
            val sorted = list.sortedWith(MerchantOrderComparator(merchantOrder))
            collector.emit(sorted)
        }
    }
}
