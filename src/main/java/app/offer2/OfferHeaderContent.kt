/*
 * Captures a success tile and modifier, and renders OfferStickers with that modifier as its feed
 * modifier when invoked.
 */
package app.offer2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offer.OfferTileState

private class OfferHeaderContent(
    private val state: OfferTileState.SuccessTile,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfferStickers(state, feedModifier = modifier)
    }
}
