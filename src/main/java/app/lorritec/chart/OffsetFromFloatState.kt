/*
 * Turns the current value of an animated float into a horizontal pixel offset. It is shaped as a
 * Density-to-IntOffset function.
 */
package app.lorritec.chart

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class OffsetFromFloatState(
    private val animatedFloat: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
) : (Density) -> IntOffset {


    override fun invoke(density: Density): IntOffset {
        // Density is not used. The value is rounded with roundToInt, so 12.6 becomes 13 and -2.5
        // becomes -2, and the vertical offset is always 0.
        val x = IntOffset(animatedFloat.value.roundToInt(), 0)
        return x
    }
}
