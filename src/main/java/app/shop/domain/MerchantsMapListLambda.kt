/*
 * Adapts a UserFlow of fetched merchants into a flow of search merchants by wrapping the
 * downstream collector. Each upstream list is mapped and re-emitted one to one as it arrives.
 */
package app.shop.domain

import app.flow.UserFlow
import app.search2.ShopMerchant
import app.shop.model.FetchShopMerchant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MerchantsMapListLambda constructor(
    private val sourceFlow: UserFlow
): Flow<List<ShopMerchant>> {
    override suspend fun collect(collector: FlowCollector<List<ShopMerchant>>) {
        // Each collect call starts a fresh collection of the source flow.
        sourceFlow.collect(MerchantsListCollector(collector))
    }

    private class MerchantsListCollector constructor(
        private val downstream: FlowCollector<List<ShopMerchant>>,
    ): FlowCollector<List<FetchShopMerchant>> {
        override suspend fun emit(
            value: List<FetchShopMerchant>
        ) {
            downstream.emit(
                value.map {
                    ShopMerchant(
                        merchantId = it.id,
                        name = it.name,
                        iconUrl = it.iconUrl,
                        pointsDisplayMultiplier = it.pointsPerDollarDisplayText,
                        strikethroughRate = it.strikethroughDisplayText,
                        queryWords = emptyList(),
                    )
                }
            )
        }
    }
}
