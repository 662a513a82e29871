/*
 * Applies a user's reaction to an offer optimistically. It stores the new reaction locally, sends
 * it to the offer repository, and restores the earlier reaction if the repository returns an error
 * state. Only a non-error result sends the liked or unliked analytics event, and everything runs
 * on the default coroutine context.
 */
package app.offers.list

import app.badge.FeedRow
import app.infra.CoroutineContextProvider
import app.offer.reaction.OfferReactionData
import app.offers.sync.OfferRepository
import app.environment.DataState
import userapi.UserRepository
import kotlinx.coroutines.withContext

class SyncOfferReactionUseCase(
    private val offerRepository: OfferRepository,
    private val userRepository: UserRepository,
    private val updateLocalOfferReactionUseCase: UpdateLocalOfferReactionUseCase,
    private val sendOfferReactionAnalyticsEventUseCase: OfferReactionAnalytics,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    suspend operator fun invoke(
        reaction: FeedRow.ReactionRow,
        reactionData: OfferReactionData
    ) = withContext(coroutineContextProvider.defaultContext()) {
        // The local save happens before the remote call so that the error branch below has a write
        // to undo.
        updateLocalOfferReactionUseCase.saveReaction(
            reaction = reaction
        )

        // The repository's (offer id, user id, reacted) update is the R8-named deleteOfferReaction (its types).
        when (offerRepository.deleteOfferReaction(
            reaction.activityId,
            userRepository.getUserId(),
            reaction.userReacted
        )) {
            is DataState.ErrorState<*> -> {
                // currentReaction holds the reaction from before this call, so writing it back
                // restores the prior local state.
                updateLocalOfferReactionUseCase.saveReaction(
                    reaction = reactionData.currentReaction
                )
            }

            else -> {
                with(reactionData) {
                    with(offer) {
                        // pinned is not passed, so the event reports its default value of false.
                        sendOfferReactionAnalyticsEventUseCase.sendReactionEvent(
                            offer = offer,
                            reaction = reaction,
                            impressionSource = impressionSource,
                            selectedTab = selectedTab,
                            index = index,
                            sortModeValue = relatedBrands?.firstOrNull(),
                            sortModeAnalyticsValue = sortModeAnalyticsValue,
                        )
                    }
                }
            }
        }
    }
}
