/*
 * Click handler for a success tile that builds an impression event from the held state, publishes
 * it, and only then passes the clicked id on.
 */
package app.offer2

import app.offer.OfferTileState
import impressions.ComposeImpressionEvent

class OfferCardActionLambda(
    private val onAction: (OfferTileState.SuccessTile) -> ComposeImpressionEvent,
    private val state: OfferTileState,
    private val onAction2: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        // The state must be a SuccessTile, or this cast throws.
        val invoked = onAction(state as OfferTileState.SuccessTile)
        invoked.publishComposeImpression()
        onAction2(id)
    }
}
