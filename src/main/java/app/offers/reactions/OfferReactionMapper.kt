/*
 * Converts a stored reaction entity into the OfferReaction model.
 */
package app.offers.reactions

import app.offers6.OfferReaction
import app.offers6.OfferReactionData
import app.offers6.OfferReactionUser
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity

fun OfferReactionEntity.toReactions(): OfferReaction {
    return OfferReaction(
        reactions = reactions.mapValues { OfferReactionData(it.value.count, it.value.activeForUser) },
        users = users.map { OfferReactionUser(it.userId, it.avatarURL) }
    )
}
