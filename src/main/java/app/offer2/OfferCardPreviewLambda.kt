/*
 * Composable slot that draws OfferProgressBar for one success tile from its card content and tile
 * state.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.card.CardContent
import app.offer.OfferTileState

class OfferCardPreviewLambda(
    private val cardContent: CardContent,
    private val uiState: OfferTileState.SuccessTile,
    private val showAdLabel: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferProgressBar(content = cardContent, cardContent = uiState)
    }
}
