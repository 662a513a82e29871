package discover.viewmodels

import app.environment.DataState
import app.offer.reaction.OfferReactionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Handles one reaction tap on the brand detail screen: shows the new reaction at once, saves it,
 * and restores the previous reaction if the save fails.
 */
public class BrandDetailReactionClickCoroutine(
    private val viewModel: BrandDetailViewModel,
    private val request: OfferReactionData
) {
    public suspend operator fun invoke(
        scope: CoroutineScope,
    ): Unit = scope.run {
        val newReactionRow = viewModel.updateReactionRowUiUseCase.toReactionRow(request.currentReaction)
        // Optimistically update Reactions value in the list of Offers in the view
        viewModel.selectedFilters.update { reactions ->
            viewModel.offerListReactionUpdater.applyReaction(reactions, newReactionRow, isTabAllOffers = false)
        }

        // Make the update
        val offerId = newReactionRow.activityId

        val userId = viewModel.userRepository.currentUserId()

        val status = viewModel.updateLocalOfferReactionUseCase.saveReaction(
            offerId =  offerId,
            userId =  userId,
            userReacted = newReactionRow.userReacted,
        )
        // Any status other than Success counts as a failure, so the optimistic change is undone
        // before anything is published or tracked.
        if (status !is DataState.StatusState.Success) {
            // In the case that the update failed, revert the changes back to the original `Reactions` in the view
            viewModel.selectedFilters.update { reactions ->
                viewModel.offerListReactionUpdater
                    .applyReaction(reactions,
                        request.currentReaction,
                        isTabAllOffers =  false)
            }
            // Returning here keeps a failed save from being published or sent to analytics.
            return@run
        }

        // Publishing happens only after a successful save, so other listeners never see a reaction
        // that was not stored.
        viewModel.offerReactionPublisher.publish(newReactionRow)

        viewModel.offerReactionAnalytics.sendReactionEvent(
            offer = request.offer,
            newReactionRow = newReactionRow,
            impressionSource = request.impressionSource,
            index = request.index,
            uri = viewModel.navArgs.brandId,
            sortMode = request.sortModeAnalyticsValue,
        )
    }
}
