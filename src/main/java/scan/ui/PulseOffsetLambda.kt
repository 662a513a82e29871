package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Offset of the snap button: [offsetX] horizontally, the current value of [animatedOffset]
 * vertically.
 */
class PulseOffsetLambda(
    private val offsetX: Float,
    private val animatedOffset: Animatable<Float, AnimationVector1D>,
) : (Density) -> IntOffset {
    /**
     * Density is unused; both values are already pixels and are truncated toward zero by toInt.
     */
    override fun invoke(density: Density): IntOffset =
        IntOffset(
            offsetX.toInt(),
            animatedOffset.value.toInt()
        )
}
