/*
 * Picks the colour tween for a Boolean transition. A false to true segment runs for 150 ms after a
 * 100 ms delay, so it ends at 250 ms. Any other segment runs for 100 ms with no delay. Both use
 * the same easing.
 */
package ui.tabs

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import b1.g0_2

object TabColorSpec {
    @Composable
    operator fun invoke(scope: Transition.Segment<Boolean>): TweenSpec<Color> {
        val easing = g0_2.d
        return if (with(scope) { false isTransitioningTo true }) {
            TweenSpec(
                durationMillis = 150,
                delay = 100,
                easing = easing
            )
        } else {
            tween(
                durationMillis = 100,
                easing = easing
            )
        }
    }
}
