/*
 * Renders an OfferBadge for a successful offer tile, and sends reaction row actions to the
 * onAction callback fixed at construction.
 */
package app.counter

import androidx.compose.runtime.Composable
import app.badge.FeedRow
import app.offer.OfferTileState.SuccessTile

private class StateContentLambda(
    private val onAction: (FeedRow.ReactionRow) -> Unit,
) {
    @Composable
    operator fun invoke(state: SuccessTile) {
        OfferBadge(
            tileModel = state,
            onAction = onAction
        )
    }
}
