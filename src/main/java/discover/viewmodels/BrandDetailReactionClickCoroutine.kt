package discover.viewmodels

import app.environment.DataState
import app.offer.reaction.OfferReactionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Handles one reaction tap on the brand detail screen: shows the new reaction at once, saves it,
 * and restores the previous reaction if the save fails.
 * (Mended onto the tree's callees as CollectionDetailViewModel's reaction click: toggleLike, applyReaction,
 * deleteOfferReaction then saveReaction. Dropped: offerReactionPublisher.publish, no counterpart.)
 */
public class BrandDetailReactionClickCoroutine(
    private val viewModel: BrandDetailViewModel,
    private val request: OfferReactionData
) {
    public suspend operator fun invoke(
        scope: CoroutineScope,
    ): Unit = scope.run {
        val newReactionRow = viewModel.updateReactionRowUiUseCase.toggleLike(request.currentReaction)
        // Optimistically update Reactions value in the list of Offers in the view
        viewModel.selectedFilters.update { reactions ->
            viewModel.updateOfferListItemStateUseCase.applyReaction(reactions, newReactionRow, false)
        }
        // Make the update
        val offerId = newReactionRow.activityId
        val userId = viewModel.userRepository.getUserId()
        val status = viewModel.offerRepository.deleteOfferReaction(offerId, userId, newReactionRow.userReacted)
        // Any status other than a StatusState counts as a failure, so the optimistic change is undone
        // before anything is stored or tracked.
        if (status !is DataState.StatusState<*>) {
            // In the case that the update failed, revert the changes back to the original `Reactions` in the view
            viewModel.selectedFilters.update { reactions ->
                viewModel.updateOfferListItemStateUseCase
                    .applyReaction(reactions,
                        request.currentReaction,
                        false)
            }
            // Returning here keeps a failed save from being stored or sent to analytics.
            return@run
        }
        // The local copy is saved only after the server accepts the change.
        viewModel.updateLocalOfferReactionUseCase.saveReaction(newReactionRow)
        viewModel.sendOfferReactionAnalyticsEventUseCase.sendReactionEvent(
            offer = request.offer,
            reaction = newReactionRow,
            impressionSource = request.impressionSource,
            index = request.index,
            sortModeValue = request.sortModeAnalyticsValue,
            sortModeAnalyticsValue = request.sortModeAnalyticsValue,
        )
    }
}
