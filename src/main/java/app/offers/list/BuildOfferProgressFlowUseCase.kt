/*
 * Turns an offer's repository flow into a StateFlow of its progress, seeded with the progress from
 * the flow's first emission. It returns null when that first offer or its progress is null.
 * Otherwise the flow is shared in the caller's scope plus the main context, and upstream
 * collection stops five seconds after the last subscriber leaves.
 */
package app.offers.list

import app.infra.CoroutineContextProvider
import app.offers.sync.OfferRepository
import com.eldatra.data.receipt.api.models.offer.OfferProgress
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.CoroutineScope as OfferReactionCoroutineScope

class BuildOfferProgressFlowUseCase(
    private val offerRepository: OfferRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    suspend operator fun invoke(
        offerId: String,
        coroutineScope: OfferReactionCoroutineScope
    ): StateFlow<OfferProgress>? {
        val initialProgress = offerRepository.getOffer(offerId)
            .first()
            ?.offerProgress ?: return null

        return OfferProgressFlowMapper(
            offerRepository.getOffer(offerId)
        ).stateIn(
            coroutineScope + coroutineContextProvider.mainContext(),
            SharingStarted.WhileSubscribed(5_000),
            initialProgress
        )
    }
}
