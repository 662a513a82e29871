package app.offers.ui5

import com.lanlevan.lanlevan.models.Offer
import app.discover.ui.OfferListItemState
import reactions.Reaction

/**
 * Suspend callback that forwards a reaction together with the item's offer
 * to the captured block.
 */
class ReactionsCoroutine(
    private val block: suspend (Reaction.ReactionRow, Offer) -> kotlin.Unit,
    private val offer: OfferListItemState
) : suspend (Reaction.ReactionRow) -> kotlin.Unit {
    /**
     * The reaction is paired with the offer held in the captured item state, read each time this
     * runs.
     */
    override suspend fun invoke(reaction: Reaction.ReactionRow) {
        block(reaction, offer.offer)
    }
}
