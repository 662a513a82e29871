/*
 * Pulses a scale between its current value and 0.95 without end. Each linear 750 ms leg reverses
 * direction, and the first leg starts after a 1000 ms offset.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

internal suspend fun ScaleAnimationCoroutine(
    scaleAnimatable: Animatable<Float, AnimationVector1D>) {
    // Because the spec repeats forever, this call never returns normally and ends only when its
    // coroutine is cancelled.
    scaleAnimatable.animateTo(
        0.95f,
        infiniteRepeatable(
            animation = tween(durationMillis = 750, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = StartOffset(1000),
        ),
    )
}
