/*
 * Restart block that recomposes OfferContent with the captured successful tile, placeable row
 * state and modifier.
 */
package app.counter

import androidx.compose.ui.Modifier
import app.offer.OfferTileState.SuccessTile
import app.types.Placeable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda wrapper for reaction footer content.
 */
class ReactionFooterLambda(
    val item: SuccessTile,
    val rowState: Placeable,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 marks the call as forced; p2 is ignored and the captured mask is reused.
        val effective = updateChangedFlags(changed or 0b1)
        OfferContent(item, rowState, modifier, p1, effective)
    }
}
