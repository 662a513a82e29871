/*
 * Composable slot that forwards each held value, except the integer, to OfferContent unchanged, so
 * the whole offer tile can be passed around as one function object.
 */
package app.offer2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.badge.FeedRow
import app.card.CardContent
import app.offer.OfferTileState
import h1.g0_2
import impressions.ComposeImpressionEvent
import impressions.ImpressionEvent

class OfferCardFullLambda(
    private val uiState: OfferTileState,
    private val expectedAppPackage: g0_2,
    private val modifier: Modifier,
    private val cardContent: CardContent,
    private val onClick: (FeedRow.ReactionRow) -> Unit,
    private val onAction: (String) -> Unit,
    private val onAction2: (OfferTileState.SuccessTile) -> ImpressionEvent,
    private val onAction3: (OfferTileState.SuccessTile) -> ComposeImpressionEvent,
    private val showCardBackground: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Two impression factories go through: onAction2 yields a plain ImpressionEvent and
        // onAction3 a ComposeImpressionEvent, both built from a success tile.
        OfferContent(
            uiState = uiState,
            expectedAppPackage = expectedAppPackage,
            modifier = modifier,
            cardContent = cardContent,
            onClick = onClick,
            onAction = onAction,
            onAction2 = onAction2,
            onAction3 = onAction3,
        )
    }
}
