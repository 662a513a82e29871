/*
 * Restarts DailyRewardAnimation with the fourteen arguments captured when it was first called, so
 * the composer can recompose that call on its own. The first flag word has its lowest bit forced
 * on, and both words then go through updateChangedFlags. The changed argument of invoke is not
 * used.
 */
package app.dailyreward2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.scan.ScanButtonState

/**
 * Restart lambda that recomposes [DailyRewardAnimation] with the captured arguments.
 */
class SpinChipLayoutLambda(
    val isActive: Boolean,
    val state: ScanButtonState,
    val isLoading: Boolean,
    val width: Float,
    val height: Float,
    val elevation: Float,
    val radius: Float,
    val color: Long,
    val modifier: Modifier,
    val alpha: Float,
    val textColor: Long,
    val offsetX: Float,
    val offsetY: Float,
    val scale: Float,
    val flags: Int,
    val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        DailyRewardAnimation(
            isActive,
            state,
            isLoading,
            width,
            height,
            elevation,
            radius,
            color,
            modifier,
            alpha,
            textColor,
            offsetX,
            offsetY,
            scale,
            composer,
            updateChangedFlags(flags or 1),
            updateChangedFlags(changedFlags2),
        )
    }
}
