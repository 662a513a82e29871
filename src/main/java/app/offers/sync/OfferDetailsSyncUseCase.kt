package app.offers.sync

import app.listeners.ResultListener
import app.offers.model2.NewOffer
import app.repos.continuations.BrandsRepository
import app.environment.DataState
import app.environment.DataState.ErrorState
import app.environment.DataState.StatusState
import offer.analytics.OfferEventFactory
import com.eldatra.data.offers.api.models.OfferBenefit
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
        if (offerId == null) return ErrorState.UnknownErrorState(message = null)

        return offerRepository.fetchOffer(offerId = offerId, userId = userId)
            .also { result ->
                if (result !is StatusState.WithDataState) {
                    // Only error states are logged; other non-data states are returned without an
                    // event.
                    if (result is ErrorState) analyticsEventHandler.logEvent(
                        event = offerAnalytics.offerDetailsError(
                            offerId = offerId,
                            message = result.message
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
                    offerBrands = newOffer
                )

                // get offer benefits
                val firstBenefit: OfferBenefit = offerRepository.getOfferBenefit(brandCode = offerId).first()

                // Related brand codes are backfilled from the stored offer only when the fetched
                // one has none; a null stored offer leaves them null.
                if (newOffer.relatedBrandCodes == null)
                    newOffer.relatedBrandCodes = offerRepository.getOffer(offerId).first()?.relatedBrandCodes

                //Storing the latest offer urgency
                offerRepository.saveOfferUrgency(offerId, newOffer.urgency)
            }
    }
}
