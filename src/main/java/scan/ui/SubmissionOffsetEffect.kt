/*
 * Animates a size to the holder's current size over one second, moving width and height together
 * through the 2D vector.
 */
package scan.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Size

suspend fun SubmissionOffsetEffect(
  animatable: Animatable<Size, AnimationVector2D>,
  dimension: SizeHolder,
) {
  animatable.animateTo(dimension.size(), tween(1000))
}
