/*
 * Toggles the like on a reaction and hands the toggled reaction row data to the sync use case.
 */
package offerdetail

import app.offer.reaction.OfferReactionData

class ReactionIconClickAction(
    private val viewModel: OfferTabViewModel,
    private val reaction: OfferReactionData,
    private val offerId: String
) {

    suspend operator fun invoke() {
        val updatedReactionData =
            viewModel.updateReactionRowUiUseCase.toggleLike(reaction.currentReaction)
        // The copy binds the reaction to this action's offerId and leaves the original untouched.
        val updatedOfferReaction = reaction.copy(offer = offerId)

        viewModel.syncOfferReactionUseCase.sync(updatedReactionData, updatedOfferReaction)
    }
}
