/*
 * Wraps an event callback as a composable taking a success tile, rendering OfferDetails with that
 * callback and no feed modifier.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.badge.FeedRow
import app.offer.OfferTileState

private class OfferEventContent(
    private val onEvent: (FeedRow.ReactionRow) -> Unit,
) : @Composable (OfferTileState.SuccessTile) -> Unit {
    @Composable
    override fun invoke(state: OfferTileState.SuccessTile) {
        OfferDetails(
            state = state,
            feedModifier = null,
            onFeedAction = onEvent,
        )
    }
}
