/*
 * Returns a composable that draws PlayMenuChipIcon at the offset animation's current value,
 * recomposing as it advances.
 */
package app.social.reactions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

fun chipContentLambda(offsetAnim: Animatable<Offset, AnimationVector2D>): @Composable () -> Unit = {
    PlayMenuChipIcon(offsetAnim.value)
}
