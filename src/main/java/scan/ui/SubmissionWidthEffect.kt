/*
 * Uses the same one-second tween as the height effect, but targets the x of the holder's offset
 * instead of y.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun SubmissionWidthEffect(
  animatable: Animatable<Float, AnimationVector1D>,
  dimension: SizeHolder,
) {
  animatable.animateTo(dimension.offset().x, tween(1000))
}
