package app.dailyreward2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ComposeUtils
import tiles.TileConfig

/**
 * Lambda wrapper for Compose recomposition (variant B).
 *
 * This class captures the parameters of a composable, then invokes
 * the composable again with updated change flags.
 *
 * @property flags The composition change flags
 */
internal class ComposeUpdateLambdaB(
    private val index: Int,
    private val config: TileConfig,
    private val selectedIndex: Int?,
    private val modifier: Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Ignores the incoming changed value and spreads the captured flags with bit 0 set, forcing
     * the recomposed gameTile call instead of trusting the caller's stale bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Update change flags using the spread utility
        val updatedFlags = ComposeUtils.spreadBits(flags or 1)

        // Invoke the content with updated parameters
        gameTile(
            tileIndex = index,
            config = config,
            selectedIndex = selectedIndex,
            style = modifier,
            composer = composer,
            changed = updatedFlags
        )
    }
}
