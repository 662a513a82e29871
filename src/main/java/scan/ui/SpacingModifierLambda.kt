/*
 * Supplies a spring spec for Dp transitions that treats any gap under 0.1 dp as settled. It gives
 * the same spec for every segment.
 */
package scan.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal val SpacingModifierLambda: @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Dp> = {
    spring(visibilityThreshold = 0.1.dp)
}
