package app.dailyreward2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ComposeUtils
import tiles.TileConfig

/**
 * Lambda wrapper for Compose recomposition.
 *
 * This class captures the parameters of a composable, then invokes
 * the composable again with updated change flags.
 *
 * @property flags The composition change flags
 */
internal class ComposeUpdateLambda(
    private val itemCount: Int,
    private val config: TileConfig,
    private val selectedIndex: Int?,
    private val width: Float,
    private val height: Float,
    private val modifier: Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored; the captured flags with bit 0 set are spread instead,
     * so recomposition always forces this call rather than reusing stale change bits. Width and
     * height are passed to the baseQty and x1Pip parameters by position.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Update change flags using the spread utility
        val updatedFlags = ComposeUtils.spreadBits(flags or 1)

        // Invoke the content with updated parameters
        pointsBadge(
            values = itemCount,
            config = config,
            selected = selectedIndex,
            baseQty = width,
            x1Pip = height,
            style = modifier,
            composer = composer,
            changed = updatedFlags
        )
    }
}
