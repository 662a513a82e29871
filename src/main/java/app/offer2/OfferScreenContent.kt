/*
 * Captures a tile state, list state, click and URL callbacks and two impression mappers. When
 * invoked, it forwards all of them to OfferCard, with the state cast to a success tile.
 */
package app.offer2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.badge.FeedRow
import app.offer.OfferTileState
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

private class OfferScreenContent(
    private val offerModel: OfferTileState,
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val onOfferClick: (FeedRow.ReactionRow) -> Unit,
    private val onUrlClick: (String) -> Unit,
    private val onStateChange: (OfferTileState.SuccessTile) -> ImpressionEvent,
    private val stateMapper: (OfferTileState.SuccessTile) -> ComposeImpressionEvent,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The unchecked cast throws ClassCastException if offerModel is any OfferTileState other
        // than SuccessTile, so this content may only be built for success tiles.
        OfferCard(
            state = offerModel as OfferTileState.SuccessTile,
            tileModifier = modifier,
            listState = listState,
            onOfferClick = onOfferClick,
            onUrlClick = onUrlClick,
            onStateChange = onStateChange,
            stateMapper = stateMapper,
        )
    }
}
