/*
 * Builds the animation spec that a Compose Transition uses for a float value: every segment gets a
 * tween with the given duration and easing, whatever its states.
 */
package app.lorritec.chart

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun <S> animateFloatSpec(
    durationMillis: Int,
    easing: Easing,
): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Float> = {
    tween(durationMillis = durationMillis, easing = easing)
}
