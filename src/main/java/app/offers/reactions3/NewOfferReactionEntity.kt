/*
 * Bundles an offer id with its reactions, keyed by string, and the list of reacting users; both
 * collections may be null.
 */
package app.offers.reactions3

import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity

data class NewOfferReactionEntity(
    val offerId: String,
    val reactions: Map<String, OfferReactionDataEntity>?,
    val users: List<OfferReactionUserEntity>?,
)
