/*
 * Supplies the spring spec for IntOffset animations of a Transition: each segment gets a fresh
 * spring with default stiffness and damping, and only the stop threshold is set.
 */
package app.lorritec.chart

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset

internal object ChartDefaultSpec {
    /**
     * Spring spec for an offset animation that settles within one pixel.
     */
    fun <S> offsetSpec(): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<IntOffset> = {
        spring(visibilityThreshold = IntOffset.VisibilityThreshold)
    }
}
