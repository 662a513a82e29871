/*
 * Composable slot that renders OfferDetails for a success tile, handing it the card content, the
 * tile and the reaction-row callback as its click handler.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.badge.FeedRow
import app.card.CardContent
import app.offer.OfferTileState

class OfferCardClickLambda(
    private val onClick: OfferTileState.SuccessTile,
    val onAdViewed: CardContent,
    private val onAction: (FeedRow.ReactionRow) -> Unit,
    private val onAction2: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferDetails(
            content = onAdViewed,
            onClick = onAction,
            cardContent = onClick,
        )
    }
}
