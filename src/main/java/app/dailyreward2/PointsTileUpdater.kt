package app.dailyreward2

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import tiers.TileTier
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda wrapper that recomposes the points tile with its captured arguments.
 *
 * @property tier Tier of the tile
 * @property points Points value to display
 * @property topPadding rotation applied to the tile for the grand prize tier
 * @property iconSpacing size of the points icon
 * @property textColorIndex text size of the plain text
 * @property useLargeText when true, the points are drawn as gradient text; otherwise as plain text
 * @property textStyleIndex second text size of the gradient text
 * @property topSpacing top padding of the text for the L tier
 */
class PointsTileUpdater(
    @JvmField val tier: TileTier,
    @JvmField val points: Int,
    @JvmField val topPadding: Float,
    @JvmField val iconSpacing: Float,
    @JvmField val textColorIndex: Int,
    @JvmField val useLargeText: Boolean,
    @JvmField val textStyleIndex: Int,
    @JvmField val topSpacing: Float,
    @JvmField val modifier: Modifier,
    @JvmField val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces this recomposition to re-evaluate the captured flags instead of
        // trusting the caller's stale change state.
        val updated = updateChangedFlags(flags or 1)
        PointsTileRenderer.drawPointsTile(
            tier,
            points,
            topPadding,
            iconSpacing,
            textColorIndex,
            useLargeText,
            textStyleIndex,
            topSpacing,
            modifier,
            composer,
            updated
        )
    }
}
