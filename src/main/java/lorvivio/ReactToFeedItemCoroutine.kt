package lorvivio

import app.home.ContentData
import app.reactions.ReactionUi.ReactionRow
import app.social.ReactionType
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.social.data.api.models.Reaction
import com.lanlevan.lanlevan.models.social.SocialReactionRequest

internal class ReactToFeedItemCoroutine(
    private val outerViewModel: LorriTecViewModel,
    private val activityItem: ActivityFeedItem,
    private val reaction: Reaction,
    private val position: Int,
    private val reactionState: ReactionRow,
) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {
        outerViewModel.apply {
            // With no signed-in user this returns null, so callers can tell a missing user apart
            // from a missing card list, which returns Unit.
            val userId = userState.stateFlow.value?.id ?: return null
            // A null card list ends the call before any request is sent.
            val socialCards = socialCardsState.value ?: return Unit

            socialRepository.sendReaction(
                activityID = activityItem.activityId,
                socialReactionRequest =
                    SocialReactionRequest(
                        type = ReactionType.LIKE,
                        fetchUserID = userId,
                        isBeingSet = reaction.ownerReactionActive,
                        feedUserID = activityItem.subject,
                    ),
            ).let { networkResult ->
                // Request failed: update the reaction state and the card's footer
                if (!networkResult.isSuccess()) {
                    // On failure the toggler runs with no counts or owner flag and keeps the
                    // item's existing reacted users.
                    reactionToggler.invoke(
                        reaction = reaction,
                        activityType = activityItem.activityTypeRaw,
                        isTurningReactionOff = false,
                        updatedReactedPointsEarners = null,
                        ownerReactionActive = null,
                        reactionsCount = null,
                        reactedUsers = activityItem.footer.primaryFooter?.content?.users,
                    )
                    // The card list is copied, the card at position is replaced and the copy is
                    // assigned back, so collectors get a new list instead of an in-place change.
                    // position must be a valid index into socialCards.
                    socialCards.toMutableList().apply {
                        get(position).let { card ->
                            val currentFooterData = card.primaryFooterData
                            set(
                                index = position,
                                element =
                                    card.copy(
                                        activityKey = null,
                                        primaryFooterData =
                                            ContentData(
                                                content = updateReactionRowUiUseCase(reactionState),
                                                navigationHint = currentFooterData?.navigationHint,
                                                navigationID = currentFooterData?.navigationID,
                                            ),
                                    ),
                            )
                            socialCardsState.value = this
                        }
                    }
                }
            }
        }
        // Reached after a success or a failure; only the early returns above skip the request.
        return Unit
    }
}
