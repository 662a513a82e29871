/*
 * Captures a success tile and modifier, and renders them through OfferLayout each time the
 * composable is invoked.
 */
package app.offer2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offer.OfferTileState

private class OfferFooterContent(
    private val state: OfferTileState.SuccessTile,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferLayout(state, modifier)
    }
}
