/*
 * Renders a successful tile's points with OfferPoints, applying the modifier given at construction
 * on every invocation.
 */
package app.counter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offer.OfferTileState.SuccessTile

private class StateSlotLambda(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(state: SuccessTile) {
        OfferPoints(
            tileModel = state,
            modifier = modifier
        )
    }
}
