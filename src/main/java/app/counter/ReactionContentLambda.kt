/*
 * Restart block that recomposes OfferStickers with the captured successful tile and modifier.
 */
package app.counter

import androidx.compose.ui.Modifier
import app.offer.OfferTileState.SuccessTile
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda wrapper for reaction content.
 */
class ReactionContentLambda(
    val item: SuccessTile,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 of changed is set to force the call; p2 is ignored.
        val effective = updateChangedFlags(changed or 0b1)
        val data = item
        OfferStickers(data, modifier, p1, effective)
    }
}
