/*
 * Gives every transition segment the same default tween for color changes, whatever its initial
 * and target states.
 */
package scan.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ColorAnimationSpec: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Color> = {
    tween()
}
