/*
 * Captures a success tile, modifier and click callback, then renders OfferDetails with that
 * modifier and the callback as its feed action.
 */
package app.offer2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.badge.FeedRow
import app.offer.OfferTileState

private class OfferStateContent(
    private val state: OfferTileState.SuccessTile,
    private val modifier: Modifier,
    private val onItemClick: (FeedRow.ReactionRow) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferDetails(
            state = state,
            feedModifier = modifier,
            onFeedAction = onItemClick,
        )
    }
}
