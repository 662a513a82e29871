/*
 * Holds three shared composable lambdas: an error image using imageModifier, and two that render a
 * success tile through OfferLayout with no modifier.
 */
package app.offer2

import androidx.compose.runtime.Composable
import app.offer.OfferTileState
import app.offer.ui.OfferImageError

internal object OfferStateComposables {
    val strokeComposable: @Composable () -> Unit = {
        OfferImageError(imageModifier)
    }

    val stateContentComposable: @Composable (OfferTileState.SuccessTile) -> Unit = { state ->
        OfferLayout(state, modifier = null)
    }

    val stateFooterComposable: @Composable (OfferTileState.SuccessTile) -> Unit = { state ->
        OfferLayout(state, modifier = null)
    }
}
