/*
 * Posts a like reaction for a feed item. When the server reports failure, it resets the reaction
 * through the updater and rebuilds the matching card's reaction row in the items UI state.
 */
package app.social.viewmodels

import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.social.data.api.models.Reaction
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import designsystem.FetchIcon
import socialenums.ReactionType
import socialstate.GroupItemsState
import app.badge.ReactionRow

internal suspend fun GroupItemsViewModel.performReactionRequest(
    item: ActivityFeedItem,
    reaction: Reaction,
    reactionIcon: FetchIcon.ReactionIcon
): Unit? {
    // Without a user id no request is sent and null is returned; every other path returns Unit.
    val currentUserId = userId ?: return null
    val request = SocialReactionRequest(ReactionType.LIKE, currentUserId, reaction.code, item.reactionTarget)
    val result = socialRepository.postReaction(item.id, request)
    // On success nothing local changes.
    if (!result.isSuccessful) {
        // Roll the reaction back when the request fails
        reactionUpdater.updateReaction(
            reaction,
            item.eventId,
            false,
            null,
            null,
            null,
            item.primaryContent.footer?.content?.reactedUsers
        )
        // With no feed items the card rewrite is skipped.
        feedItems?.let { currentItems ->
            val updatedItems = currentItems.toMutableList()
            // indexOfFirst gives -1 when the item is absent, and no card is then remapped.
            val index = updatedItems.indexOfFirst { it.item.id == item.id }
            if (index == -1) return Unit
            val card = updatedItems[index]
            // Only the icon changes, mapped from the passed reactionIcon; the label and avatars
            // carry over from the old row.
            updatedItems[index] = card.copy(
                reactionRow = ReactionRow(
                    reactionIconMapper.map(reactionIcon),
                    card.reactionRow?.label,
                    card.reactionRow?.avatars
                )
            )
            (uiState.value as? GroupItemsState.Content)?.let {
                // The rebuilt list is published only while the UI state is Content; otherwise it
                // is dropped.
                mutableUiState.value = it.copy(items = updatedItems)
            }
        }
    }
    return Unit
}
