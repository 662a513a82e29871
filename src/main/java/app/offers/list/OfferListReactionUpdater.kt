/*
 * Replaces one offer's reaction inside an immutable list of offer list items. It mirrors the
 * reaction row into the offer's stored reaction entity, so both stay in step.
 */
package app.offers.list

import app.badge.FeedRow
import app.discover.ui.OfferListItemState
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity

object OfferListReactionUpdater {

    internal fun applyReaction(
        offersListItemState: List<OfferListItemState>,
        reaction: FeedRow.ReactionRow,
        isForYouPage: Boolean,
    ): List<OfferListItemState> {
        // Only the first item with the reaction's activity id is updated. If no item matches, the
        // same list instance is returned unchanged.
        val index = offersListItemState.indexOfFirst { it.offer.id == reaction.activityId }

        if (index < 0) return offersListItemState

        val targetItemState = offersListItemState[index]
        val targetOffer = offersListItemState[index].offer

        // The row is rebuilt into entity form under a single "LIKE" key, and each user id and
        // avatar pair becomes one user entity.
        val updatedReactionEntity = OfferReactionEntity(
            reactions = mapOf(
                "LIKE" to OfferReactionDataEntity(
                    count = reaction.reactionCount,
                    activeForUser = reaction.userReacted,
                ),
            ),
            users = reaction.userIdToReactionImageUrls.map {
                OfferReactionUserEntity(
                    userId = it.key,
                    avatarURL = it.value,
                )
            },
        )

        // The list is edited through a copy, so the caller's list is not changed. For example, a
        // reaction for b in items [a, b, c] replaces only position 1.
        return offersListItemState.toMutableList().apply {
            val updatedOffer = targetOffer.copy(reactions = updatedReactionEntity)
            val updatedOfferListItemState =
                targetItemState.copy(
                    offer = updatedOffer,
                    offerReaction = reaction,
                )
            set(index, updatedOfferListItemState)
        }
    }
}
