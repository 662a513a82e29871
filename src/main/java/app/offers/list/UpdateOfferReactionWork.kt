/*
 * Toggles the current user's like on an offer and sends the new state to the repository. Only when
 * that call returns a StatusState does it save the row locally and send the analytics event.
 */
package app.offers.list

import app.environment.DataState
import app.offer.reaction.OfferReactionData

class UpdateOfferReactionWork(
    private val dependencies: OfferReactionUpdateDependencies,
    private val params: OfferReactionData,
) {
    suspend operator fun invoke() {
        val reaction = dependencies.updateReactionRowUiUseCase.toggleLike(
            previousOfferUiState = params.currentReaction,
        )
        // The new liked state goes out together with the current user's id.
        val updateOfferReactionResult = reaction.activityId.let { activityId ->
            dependencies.offerRepository.updateOfferState(
                activityId,
                dependencies.userRepository.tokenRepository.userId(),
                reaction.userReacted,

            )
        }
        // Any other result stops the work here, so a failed update leaves local data and analytics
        // untouched.
        if (updateOfferReactionResult !is DataState.StatusState) return

        dependencies.updateLocalOfferReactionUseCase.saveReaction(reaction)

        val offer = params.offer
        // Analytics gets the offer's first related brand, or null if there is none.
        val brand = offer.relatedBrands?.firstOrNull()

        dependencies.sendOfferReactionAnalyticsEventUseCase.sendReactionEvent(
            offer = offer,
            reaction = reaction,
            impressionSource = params.impressionSource,
            itemIndex = params.index,
            brandId = brand,
            sortMode = params.sortModeAnalyticsValue,
        )
    }
}
