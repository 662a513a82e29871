/*
 * Applies an offer reaction optimistically: it saves offerCard locally first, then sends its
 * userReacted state for the current user to the offer repository, and saves updatedCard locally if
 * that call fails.
 */
package receiptdetail3

import app.badge.FeedRow.ReactionRow
import app.environment.DataState

class UpdateOfferReactionCoroutine(
    private val dependencies: UpdateOfferReactionDependencies,
    private val offerCard: ReactionRow,
    private val updatedCard: ReactionRow
) {
    suspend operator fun invoke() {
        dependencies.updateLocalOfferReactionUseCase.saveReaction(offerCard)

        val offerState = dependencies.offerRepository.updateOfferState(
            activityId = offerCard.activityId,
            userId = dependencies.userRepository.getUserId(),
            state = offerCard.userReacted
        )
        // Only ErrorState triggers the second save; any other DataState leaves offerCard's locally
        // saved reaction in place.
        if (offerState is DataState.ErrorState) {
            dependencies.updateLocalOfferReactionUseCase.saveReaction(updatedCard)
        }
    }
}
