/*
 * Supplies merchants for a search with no query. It collects the repository's merchants for the
 * search's zero-keyword ids into the given collector, or emits a single empty list when the search
 * is null.
 */
package app.shop.domain

import app.shop.model.FetchShopMerchant
import app.shop.model.ShopSearch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class ZeroQueryMerchantsFlatMapLatestLambda constructor(
    private val repositoryHolder: ShopRepositoryHolder,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<FetchShopMerchant>>,
        search: ShopSearch?
    ) {
        val zeroQueryMerchantsFlow = if (search != null) {
            repositoryHolder.shopRepository.getMerchantsByIds(
                search.zeroKeywordMerchantIds
            )
        } else {
            flowOf(emptyList())
        }

        // Returns only once the chosen flow completes.
        zeroQueryMerchantsFlow.collect(collector)
    }
}
