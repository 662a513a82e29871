package app.dailyreward2

import androidx.compose.ui.Modifier
import app.dailyreward.timer.DailyRewardOfferPreviews
import offers.OfferTileDimensions
import app.dailyreward.timer.OfferTileState
import runtime.Composer
import app.core.StackTraceDeduper

/**
 * Lambda wrapper that recomposes the offer tile with its captured arguments.
 *
 * @property tileStyle State for the tile
 * @property tileLayout Layout of the tile
 * @property tileSize Sizes of the tile
 * @property modifier Modifier for positioning/styling
 * @property tileIndex Passed through to the offer tile
 * @property changedBits Compose recompose bits
 */
class ColorTileUpdater(
    @JvmField val tileStyle: OfferTileState,
    @JvmField val tileLayout: DailyRewardOfferPreviews,
    @JvmField val tileSize: OfferTileDimensions,
    @JvmField val modifier: Modifier,
    @JvmField val tileIndex: Int,
    @JvmField val changedBits: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As with the points tile, bit 0 is forced so the restarted call re-checks its captured
        // arguments.
        val updated = StackTraceDeduper.updateChangedFlags(changedBits or 1)
        OfferTilesKt.offerTile(
            tileStyle,
            tileLayout,
            tileSize,
            modifier,
            tileIndex,
            composer,
            updated
        )
    }
}
