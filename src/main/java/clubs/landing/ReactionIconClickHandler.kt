/*
 * Handles a tap on a reaction icon optimistically. It computes the new reaction row, shows it in
 * filtersState right away, and then sends it to the repository. On a StatusState result it saves
 * the reaction locally and sends analytics; on any other result it puts the event's original
 * reaction back.
 */
package clubs.landing

import app.environment.DataState
import app.offer.reaction.OfferReactionClickEvent
import kotlinx.coroutines.flow.update

class ReactionIconClickHandler(
    private val viewModel: ClubsLandingViewModel,
    private val event: OfferReactionClickEvent,
) {
    suspend operator fun invoke() {
        // The new row is derived from the reaction shown at tap time, as carried by the event.
        val reactionToStore = viewModel.updateReactionRowUiUseCase(
            event.currentReaction,
        )

        // The new row is stored before the network call so the change shows immediately. The else
        // branch below undoes this step.
        viewModel.filtersState.update { map ->
            map.toMutableMap().apply {
                this[reactionToStore.activityId] = reactionToStore
            }
        }

        // The user id is passed as it stands, even when it is null. The repository's result type
        // alone picks the branch.
        when (
            viewModel.offerRepository.updateReaction(
                offerId = reactionToStore.activityId,
                userId = viewModel.userRepository.userId,
                userReacted = reactionToStore.userReacted,
            )
        ) {
            is DataState.StatusState -> {
                // Runs for any StatusState, not only one carrying data. The local save and the
                // analytics event both use the new row.
                viewModel.updateLocalOfferReactionUseCase.saveReaction(
                    reactionToStore,
                )

                viewModel.sendOfferReactionAnalyticsEventUseCase.sendReactionEvent(
                    offer = event.offer,
                    reaction = reactionToStore,
                    impressionSource = event.impressionSource,
                    position = event.index,
                    brand = event.offer.relatedBrands?.firstOrNull(),
                    sortOption = event.sortModeAnalyticsValue,
                )
            }
            else -> {
                // Restores the reaction from the event under its own activityId, replacing the
                // optimistic row stored above.
                viewModel.filtersState.update { map ->
                    map.toMutableMap().apply {
                        this[event.currentReaction.activityId] = event.currentReaction
                    }
                }
            }
        }
    }
}
