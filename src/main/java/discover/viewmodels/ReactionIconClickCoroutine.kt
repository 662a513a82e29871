/*
 * Handles a reaction icon click by incrementing the retry count, marking the reacted row in the
 * offer list, and then syncing the reaction event tagged with the selected brand tab's analytics
 * value.
 */
package discover.viewmodels

import app.flow.state.TabsCompositeState
import app.offer.reaction.OfferReactionData
import kotlinx.coroutines.flow.update

class ReactionIconClickCoroutine(
    private val viewModel: DiscoverViewModel,
    private val reaction: OfferReactionData,
) {
    suspend operator fun invoke() {
        viewModel.retryCount++

        // Apply the reaction to the offer list before syncing it
        val updatedRow = viewModel.updateReactionRowUiUseCase(reaction.currentReaction)
        // The offer list is updated with the same row that is later passed to sync, so the list
        // and the sync use one row.
        viewModel.offerListState.update {
            viewModel.offerListReactionUpdater.applyReaction(currentItems = it, updatedRow = updatedRow, isReacted = true)
        }

        // Resolve the active brand tab for the event's sortModeAnalyticsValue
        val activeBrandTab = (viewModel.brandsCompositeFlow.value as TabsCompositeState).selectedTab

        // Requires brandsCompositeFlow to hold a TabsCompositeState at this point, since its
        // selected tab supplies the analytics value.
        val updatedOfferReaction =
            reaction.copy(
                sortModeAnalyticsValue = activeBrandTab.toAnalyticsValue(),
            )

        viewModel.syncOfferReactionUseCase(
            updatedRow = updatedRow,
            event = updatedOfferReaction,
        )
    }
}
