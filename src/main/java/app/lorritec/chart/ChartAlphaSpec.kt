/*
 * Wraps one ready tween so that a Transition uses it for every segment, whichever states the
 * segment joins.
 */
package app.lorritec.chart

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable

internal fun <S> chartAlphaSpec(
    alphaSpec: TweenSpec<Float>,
): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = {
    alphaSpec
}
