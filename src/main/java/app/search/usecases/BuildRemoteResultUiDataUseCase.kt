/*
 * Holds the collaborators used to map search results and builds brand cards.
 * BuildRemoteResultUiDataCoroutine reads its offer mapper and deeplink manager, and the offer
 * impression functions read offerAnalytics, so one instance serves the whole mapping of a
 * response.
 */
package app.search.usecases

import app.brands.usecase.BrandCardDataBuilder
import app.brands.usecase.BrandCardDataUseCase
import app.infra.CoroutineContextProvider
import app.offers.list.MapOfferIdToOfferListItemStateUseCase
import app.search2.BrandSearchResult
import app.search3.RemoteBrandCardData
import app.search3.SearchItem
import app.shop.deeplink.DeeplinkManager
import com.eldatra.search.data.api.models.DataSource
import kotlinx.coroutines.withContext
import offer.analytics.OfferEventFactory

class BuildRemoteResultUiDataUseCase(
    val mapToBrandCardDataUseCase: BrandCardDataUseCase,
    val mapToOfferListItemState: MapOfferIdToOfferListItemStateUseCase,
    val offerAnalytics: OfferEventFactory,
    val shopDeeplinkManager: DeeplinkManager,
    val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Builds the brand card data on the default context of the brand use case's own provider. It
     * then wraps that data with the result's match types, type, data source, deeplink, impression
     * tag and padding. The declared return type is SearchItem, but the value is always
     * RemoteBrandCardData, which the brand grid branch casts to.
     */
    suspend fun buildBrandCardResult(
        brandSearch: BrandSearchResult,
        dataSource: DataSource,
    ): SearchItem {
        val brandCard = withContext(mapToBrandCardDataUseCase.coroutineContextProvider.defaultContext()) {
            BrandCardDataBuilder(mapToBrandCardDataUseCase,
                brandSearch.resultDetail,
            )
                .build()
        }
        return RemoteBrandCardData(
            data = brandCard,
            matchTypes = brandSearch.matchTypes,
            type = brandSearch.type,
            dataSource = dataSource,
            deepLink = brandSearch.deepLink,
            impressionKeyPrefix = brandSearch.impressionTag,
            additionalBottomPadding = brandSearch.additionalBottomPadding,
        )
    }
}
