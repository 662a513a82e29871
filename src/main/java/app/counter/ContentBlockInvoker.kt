/*
 * Holds a tile, modifier and change bits, and replays them into OfferPoints when invoked as a
 * composable lambda.
 */
package app.counter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import tiles.TileState
import androidx.compose.runtime.updateChangedFlags

class ContentBlockInvoker(
    val item: TileState.SuccessTile,
    val modifier: Modifier,
    val changedBits: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored bits are passed on with the lowest
        // bit set.
        val changedFlags: Int = updateChangedFlags(changedBits or 1)
        OfferPoints(item, modifier, composer, changedFlags)
    }
}
