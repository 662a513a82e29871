package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Position of the touch hint image, shifted by 32dp horizontally and 36dp vertically from the
 * snap button position.
 */
class TooltipOffsetLambda(
    private val scaledX: Float,
    private val scaledY: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {
    /**
     * Both dp shifts are rounded to pixels for the current density; at density 2.0 that adds 64px
     * to x and 72px to y.
     */
    override fun invoke(density: Density): IntOffset =
        IntOffset(
            with(density) { 32.dp.roundToPx() } + scaledX.toInt(),
            scaledY.value.toInt() + with(density) { 36.dp.roundToPx() }
        )
}
