/*
 * Gives any transition segment a float tween that lasts a fixed 500 ms and uses the injected
 * easing. The segment's start and target states do not change the spec.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class FixedDurationFloatAnimator(private val floatSpec: androidx.compose.animation.core.Easing) {
    @Composable
    operator fun Transition.Segment<*>.invoke(): TweenSpec<Float> {
        return tween(
            durationMillis = durationMillis,
            easing = floatSpec
        )
    }

    /**
     * Kotlin sets this field during construction, so it already holds 500 when invoke runs later.
     */
    private val durationMillis = 500
}
