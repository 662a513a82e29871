/*
 * Sends a like reaction for one activity feed item and, when the request does not succeed, updates
 * the local reaction state and the matching card's footer. It reads the user and card list from
 * the view model, calls the social repository, then on failure toggles the reaction manager and
 * replaces the card at the given position in the cards state.
 */
package lorvivio

import app.home.ContentData
import app.badge.FeedRow.ReactionRow
import app.apiHelper.ApiResult
import com.lanlevan.lanlevan.models.social.SocialReactionType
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
            // No user id returns null with no request; no card list returns Unit, also without a
            // request, so callers can tell the two apart.
            val userId = userState.value?.id ?: return null
            val socialCards = socialCardsState.value ?: return Unit

            socialRepository.performActivityReaction(
                activityId = activityItem.activityId,
                reactionRequest =
                    SocialReactionRequest(
                        type = SocialReactionType.LIKE,
                        userId = userId,
                        isActive = reaction.isOwnerReactionActive,
                        contentOwnerId = activityItem.subject,
                    ),
            ).let { networkResult ->
                // Request failed: update the reaction state and the card's footer
                if (networkResult.status != ApiResult.Status.SUCCESS) {
                    // The reaction manager is toggled with false and no extra ids, passing the
                    // item's current primary footer users.
                    socialReactionManager.toggleReaction(
                        reaction,
                        activityItem.activityTypeRaw,
                        false,
                        activityItem.activityId,
                        null,
                        null,
                        activityItem.footer.primary?.content?.users,
                    )
                    // The card list is copied and the card at position replaced, keeping its
                    // navigation hint and id, before the copy is published; an out-of-range
                    // position makes get throw.
                    socialCards.toMutableList().apply {
                        get(position).let { card ->
                            val currentFooterData = card.primaryFooterData
                            set(
                                index = position,
                                element =
                                    card.copy(
                                        primaryFooterData =
                                            ContentData(
                                                content = updateReactionRowUiUseCase.toggleLike(reactionState),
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
        return Unit
    }
}
