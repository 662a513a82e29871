/*
 * Animates a float to the y of the holder's offset over one second, suspending until the animation
 * ends or is cancelled.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun SubmissionHeightEffect(
  animatable: Animatable<Float, AnimationVector1D>,
  dimension: SizeHolder,
) {
  animatable.animateTo(dimension.offset().y, tween(1000))
}
