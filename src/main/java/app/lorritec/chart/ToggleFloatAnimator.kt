/*
 * Gives any transition segment a float tween with a duration in milliseconds supplied by the
 * caller and the injected easing.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class ToggleFloatAnimator(val durationMillis: Int, private val floatSpec: androidx.compose.animation.core.Easing) {
    @Composable
    operator fun Transition.Segment<*>.invoke(): TweenSpec<Float> {
        // Like the SlideFloatAnimator spec, this ignores the segment's states and uses only the
        // stored duration and easing.
        return tween(
            durationMillis = durationMillis,
            easing = floatSpec
        )
    }
}
