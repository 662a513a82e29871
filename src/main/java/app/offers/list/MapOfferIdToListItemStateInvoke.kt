/*
 * Builds list-item UI state for one offer by reading the stored offer once, gathering its reaction
 * and progress data in the given scope, and handing all of it to OfferPresenter.
 */
package app.offers.list

import app.discover.ui.OfferListItemState
import app.offers4.OfferPresenter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope as OfferReactionCoroutineScope

class MapOfferIdToListItemStateInvoke(
    private val offerId: String,
    private val input: OfferReactionCoroutineScope,
    private val useCase: MapOfferIdToOfferListItemStateUseCase
) {

    suspend operator fun invoke(
    ): OfferListItemState? {
        // Takes only the first emission; a missing offer yields null rather than a state.
        val offer = useCase.offerRepository.getOffer(offerId).first() ?: return null

        val reactionData = useCase.buildOfferReactionUseCase.observeReaction(
            offerId = offerId,
            scope = input
        )

        val progressData = useCase.buildOfferProgressUseCase(
            offerId = offerId,
            coroutineScope = input
        )

        return OfferPresenter(
            offer,
            null,
            reactionData,
            progressData,
            useCase.localizationManager
        ).toUiModel(false)
    }
}
