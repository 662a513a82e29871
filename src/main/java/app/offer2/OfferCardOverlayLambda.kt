/*
 * Composable slot that renders OfferFooter for a success tile, handing it the card content and the
 * reaction-row callback.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.badge.FeedRow
import app.card.CardContent
import app.offer.OfferTileState

class OfferCardOverlayLambda(
    private val modifier: CardContent,
    private val onClick: (FeedRow.ReactionRow) -> Unit,
    private val cardContent: OfferTileState.SuccessTile,
    private val showCardBackground: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferFooter(modifier = modifier, onClick = onClick, cardContent = cardContent)
    }
}
