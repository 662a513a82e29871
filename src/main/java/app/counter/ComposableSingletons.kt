/*
 * Keeps two composable lambdas as single shared instances: one draws OfferDivider, and the other
 * forwards state and placeable to OfferContent with null.
 */
package app.counter

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import app.offer.OfferTileState

internal object ComposableSingletons {
    @JvmField
    val PopupContentLambda: @Composable () -> Unit = {
        OfferDivider()
    }

    @JvmField
    val ItemContentLambda: @Composable (OfferTileState.SuccessTile, Placeable) -> Unit =
        { state, placeable ->
            OfferContent(state, placeable, null)
        }
}
