/*
 * Holds every argument of one tintedSurface call and replays it when invoked, so composition can
 * rerun the chip with the same modifier, height, enabled, selected and pressed state, colours and
 * slots. The Int passed to invoke is not used.
 */
package app.melvibex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class BonesChipInvoker2(
    private val modifier: Modifier,
    private val height: Float,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val pressed: Boolean,
    private val colors: ChipColors,
    private val startContent: Function2<Composer, Int, Unit>?,
    private val centerContent: Function2<Composer, Int, Unit>?,
    private val endContent: ComposableLambda,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the first flag word gets its lowest bit set and passes through updateChangedFlags;
     * changedFlags2 is forwarded exactly as stored.
     */
    override fun invoke(composer: Composer, value: Int) {
        tintedSurface(
            modifier,
            height,
            enabled,
            selected,
            pressed,
            colors,
            startContent,
            centerContent,
            endContent,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }
}
