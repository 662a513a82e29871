/*
 * Composable slot that renders OfferBody for one success tile, passing the card content and the
 * tile through unchanged.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.card.CardContent
import app.offer.OfferTileState

class OfferCardBadgeLambda(
    private val onClick: OfferTileState.SuccessTile,
    private val onAction: CardContent,
    private val onAction2: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferBody(
            cardContent = onAction,
            cardContent2 = onClick,
        )
    }
}
