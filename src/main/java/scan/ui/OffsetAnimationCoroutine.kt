/*
 * Animates the given Dp value to smallSpacing over one second with FastOutSlowInEasing. It
 * suspends until the value gets there or the coroutine is cancelled.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

internal suspend fun OffsetAnimationCoroutine(offsetAnimatable: Animatable<Dp, AnimationVector1D>) {
    offsetAnimatable.animateTo(smallSpacing, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
}
