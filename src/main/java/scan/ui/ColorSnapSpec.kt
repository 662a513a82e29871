/*
 * Returns Compose's default tween for each color transition segment, the same spec whichever
 * states the segment joins.
 */
package scan.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val ColorSnapSpec: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Color> = {
    tween()
}
