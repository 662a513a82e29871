package app.offers.sync

import app.diagnostics.MemoryCache
import app.listeners.ResultListener
import app.environment.DataState
import app.environment.DataState.ErrorState
import transforms.dataOrNull
import offer.analytics.OfferEventFactory
import com.lanlevan.lanlevan.offers.models.OfferRetailer
import com.lanlevan.lanlevan.offers.models.OfferRetailersData

/**
 * Use case for building and syncing offer retailers data from the offer itself, retailers,
 * e.t.c..
 */
class DorroVexSyncUseCase(
    private val offerRepository: OfferRepository,
    private val retailerMemCache: MemoryCache<List<OfferRetailer>>,
    private val analyticsHandler: ResultListener,
    private val offerAnalytics: OfferEventFactory,
) {
    /**
     * A null id returns an unknown error without touching the repository or cache.
     */
    suspend fun buildAndSync(offerId: String?): DataState<OfferRetailersData> =
        if (offerId != null) {
            // The repository state is returned unchanged; the block below only logs and caches.
            // The repository's offer id -> DataState<OfferRetailersData> fetch is the R8-named fetchOffer (its types).
            offerRepository.fetchOffer(offerId)
                .also { retailersState ->
                    if (retailersState is ErrorState) analyticsHandler.onFinished(
                        OfferEventFactory.OfferRetailersErrorAnalyticsEvent(
                            offerId = offerId,
                            error = retailersState.message
                        )
                    )
                    // The data is taken from whichever state is returned, so only states that
                    // carry data reach the cache.
                    val offerRetailersData = dataOrNull(retailersState)

                    if (offerRetailersData != null) {
                        val retailers = offerRetailersData.retailers
                        if (retailers != null) {
                            // The cache key is the id inside the response, not the requested
                            // offerId; a null retailer list leaves the cache as is.
                            retailerMemCache.cacheToMemory(
                                key = offerRetailersData.offerId,
                                data = retailers
                            )
                        }
                    }
                }
        } else ErrorState.UnknownErrorState()
}
