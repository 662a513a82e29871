/*
 * Pairs a source flow with merchant stickers and merchant inclusions fetched for the given
 * merchant ids, and forwards each combined Triple of the three latest values to the caller's
 * collector.
 */
package app.shop.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CategoriesWithMerchantsMapper(
    private val sourceFlow: Flow<Any?>,
    private val repository: DefaultFetchShopRepository
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        merchantIds: List<String>
    ) {
        // combine waits until all three flows have emitted once, then emits again with the latest
        // values whenever any one of them changes.
        combine(
            sourceFlow,
            this.repository.merchantDataSource.getMerchantStickers(merchantIds),
            this.repository.merchantDataSource.getMerchantInclusions(merchantIds)
        ) { v1, v2, v3 -> Triple(v1, v2, v3) }.collect(flowCollector)
    }
}
