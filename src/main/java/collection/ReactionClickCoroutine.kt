/*
 * Handles a tap on an offer's reaction icon in viewModelScope, showing the toggled reaction in
 * offersState at once and then sending it through offerRepository. On a status result the reaction
 * is saved locally and an analytics event is sent, including whether the offer is pinned. On any
 * other result the list is set back to the reaction it had before the tap.
 */
package collection

import androidx.lifecycle.viewModelScope
import app.offer.reaction.OfferReactionData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.environment.DataState

fun CollectionDetailViewModel.onReactionIconClick(reactionData: OfferReactionData) = viewModelScope.launch {
    val updatedData = updateReactionRowUiUseCase.toggleLike(reactionData.currentReaction)
    updateOfferListItemStateUseCase.apply {
        // update applies the change atomically, so a concurrent write to offersState is not lost.
        offersState.update { offerList ->
            applyReaction(offerList, updatedData, false)
        }
    }

    when (offerRepository.deleteOfferReaction(
        updatedData.activityId,
        userRepository.getUserId(),
        updatedData.userReacted
    )) {
        is DataState.StatusState<*> -> {
            updateLocalOfferReactionUseCase.saveReaction(updatedData)

            val offer = reactionData.offer
            val isSaved = savedOfferIds.contains(reactionData.offer.id)

            sendOfferReactionAnalyticsEventUseCase.sendReactionEvent(
                offer = offer,
                reaction = updatedData,
                impressionSource = reactionData.impressionSource,
                selectedTab = reactionData.selectedTab,
                index = reactionData.index,
                sortModeValue = reactionData.sortModeAnalyticsValue,
                sortModeAnalyticsValue = reactionData.sortModeAnalyticsValue,
                pinned = isSaved
            )
        }

        else -> offersState.update { offerList ->
            updateOfferListItemStateUseCase.applyReaction(offerList, reactionData.currentReaction, false)
        }
    }
}
