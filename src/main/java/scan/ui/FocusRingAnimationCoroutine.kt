package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Animation sequence run after a touch.
 *
 * [scaleAnimation] jumps to 1, [alphaAnimation] then moves to 40 and afterwards to 30, and
 * finally [scaleAnimation] goes back to 0.
 */
class FocusRingAnimationCoroutine(
    private val scaleAnimation: Animatable<Float, AnimationVector1D>,
    private val alphaAnimation: Animatable<Float, AnimationVector1D>
) {
    /**
     * Each step suspends until it ends, so the steps run strictly in order; total time is about 0
     * + 350 + 300 + 350 = 1000ms.
     */
    suspend fun run() {
        // A zero-length tween makes the ring appear at full scale at once.
        scaleAnimation.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 0)
        )
        // Alpha targets of 40 and 30 lie above 1, so an alpha modifier reading these values clamps
        // them to fully opaque.
        alphaAnimation.animateTo(
            targetValue = 40f,
            animationSpec = tween(durationMillis = 250, delayMillis = 100, easing = LinearEasing)
        )
        alphaAnimation.animateTo(
            targetValue = 30f,
            animationSpec = tween(durationMillis = 200, delayMillis = 100),
        )
        // Cancelling the launching scope stops the sequence before this step, leaving the scale at
        // 1.
        scaleAnimation.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 150, delayMillis = 200),
        )
    }
}
