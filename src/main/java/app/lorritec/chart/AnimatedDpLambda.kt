/*
 * Provides the Dp animation spec for chart-state transitions: a fixed 500 ms tween with the
 * injected easing. The segment argument is ignored, so every state change animates the same way.
 */
package app.lorritec.chart

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.network5.ChartData

class AnimatedDpLambda(
    private val easing: CubicBezierEasing
) {
    private val durationMillis = 500

    @Composable
    operator fun invoke(segment: Transition.Segment<ChartData>): FiniteAnimationSpec<Dp> {
        return tween(
            durationMillis = this.durationMillis,
            easing = this.easing
        )
    }
}
