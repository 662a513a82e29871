package app.offers.sync

import app.listeners.ResultListener
import app.offers.model2.NewOffer
import app.repos.continuations.BrandsRepository
import app.environment.DataState
import app.environment.DataState.ErrorState
import app.environment.DataState.StatusState
import offer.analytics.OfferEventFactory
import kotlinx.coroutines.flow.first

/**
 * Use case for building and syncing offer details from the offer itself, offer benefits, brand data,
 * e.t.c..
 */
class OfferDetailsSyncUseCase(
    private val offerRepository: OfferRepository,
    private val brandsRepository: BrandsRepository,
    private val analyticsEventHandler: ResultListener,
    private val offerAnalytics: OfferEventFactory
) {
    /**
     * Returns an error state without fetching when either id is missing: a missing user gives a
     * no-user state and a missing offer an unknown error.
     */
    suspend fun buildAndSync(
        userId: String?,
        offerId: String?,
    ): DataState<NewOffer> {
        if (userId == null) return ErrorState.NoUserState()
        if (offerId == null) return ErrorState.UnknownErrorState()

        // The repository's (offer id, user id) -> DataState<NewOffer> fetch is the R8-named fetchOfferRewards (its types).
        return offerRepository.fetchOfferRewards(offerId, userId)
            .also { result ->
                if (result !is StatusState.WithDataState) {
                    // Only error states are logged; other non-data states are returned without an
                    // event.
                    if (result is ErrorState) analyticsEventHandler.onFinished(
                        OfferEventFactory.OfferDetailsLoadFailedAnalyticsEvent(
                            offerId = offerId,
                            error = result.message
                        )
                    )
                    // This non-local return exits buildAndSync, skipping enrichment and the
                    // urgency save.
                    return result
                }

                val newOffer = result.data
                // The fetched offer is mutated in place, so the returned state carries the
                // enriched data.
                newOffer.partnerBrands = brandsRepository.filterPartnerBrands(
                    partnerOffer = newOffer
                )

                // get offer benefits: the repository has no benefit lookup (getOfferBenefit exists nowhere) and the value was
                // unused - call left out.

                // Related brand codes are backfilled from the stored offer only when the fetched
                // one has none; a null stored offer leaves them null.
                if (newOffer.relatedBrandCodes == null)
                    newOffer.relatedBrandCodes = offerRepository.getOffer(offerId).first()?.relatedBrandCodes

                //Storing the latest offer urgency
                // The repository's (offer id, urgency params) save is the R8-named fetchOfferUrgency (its types).
                newOffer.urgency?.let { urgency -> offerRepository.fetchOfferUrgency(offerId, urgency) }
            }
    }
}
