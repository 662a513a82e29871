/*
 * Keeps the arguments of a `SliderTrack` call so that the composer can invoke this object again
 * and redraw the track with the same values.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart lambda that re-invokes [SliderKt.SliderTrack] with the captured arguments. */
class SurfaceContent(
    val modifier: Modifier,
    val colors: r1.v1_2,
    val enabled: Boolean,
    val startFraction: Float,
    val endFraction: Float,
    val padding: Float,
    val strokeWidth: Float,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The `changed` argument is ignored; for example, stored flags of 0 are forwarded as 1.
        val updatedFlags = au0.mj_2.d(changedFlags or 1)
        val startFraction = this.startFraction
        val endFraction = this.endFraction
        SliderKt.SliderTrack(
            modifier, colors, enabled, startFraction, endFraction, padding, strokeWidth,
            composer, updatedFlags
        )
    }
}
