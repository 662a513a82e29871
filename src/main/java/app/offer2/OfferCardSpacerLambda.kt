/*
 * Composable slot that renders OfferStickers from the card content and success tile; cardHeight is
 * a public mutable property that starts null.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.card.CardContent
import app.offer.OfferTileState
import g1.l_2

class OfferCardSpacerLambda(
    private val cardContent: CardContent,
    private val onClick: OfferTileState.SuccessTile,
    private val onAction: Int,
) : @Composable () -> Unit {
    var cardHeight: l_2? = null

    @Composable
    override fun invoke() {
        OfferStickers(content = cardContent, cardContent = onClick)
    }
}
