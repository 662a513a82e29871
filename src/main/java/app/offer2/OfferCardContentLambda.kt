/*
 * Renders OfferCardScreen for one tile with its click and string actions stubbed out, so it can be
 * composed purely for measuring.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.offer.OfferTileState

class OfferCardContentLambda(
    private val content: OfferTileState.SuccessTile,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferCardScreen(
            content = content,
            onClick = EmptyClickHandler,
            onAction = NoOpStringLambda,
        )
    }
}
