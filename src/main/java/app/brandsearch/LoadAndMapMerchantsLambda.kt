/*
 * Loads zero-query shop merchants once and stores the mapped list in the view model's
 * pendingState. Only the first emission of the mapped flow is taken, so later search-flow updates
 * never reach pendingState through this call.
 */
package app.brandsearch

import app.shop.domain.ZeroQueryMerchantsFlatMapLatestLambda
import app.shop.flows.DefaultFetchShopRepository
import app.shop.domain.MerchantsMapListLambda
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

@OptIn(ExperimentalCoroutinesApi::class)
class LoadAndMapMerchantsLambda(
    private val loadAndMapShopMerchants: BrandSearchViewModel,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the shop repository is a DefaultFetchShopRepository,
        // because searchFlow is read through that cast.
        val result = loadAndMapShopMerchants.getShopSearchZeroQueryMerchants
        (result.shopRepository as DefaultFetchShopRepository).searchFlow
            .flatMapLatest(ZeroQueryMerchantsFlatMapLatestLambda(null, result))
            .let { merchantsFlow -> flow(MerchantsMapListLambda(merchantsFlow, null)) }
            .first().also { mappedMerchantsList ->
                loadAndMapShopMerchants.pendingState.value = mappedMerchantsList
            }
    }
}
