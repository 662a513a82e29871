/*
 * Supplies the spring spec for Dp animations of a Transition, with default stiffness and damping.
 */
package app.lorritec.chart

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal object ChartPaddingSpec {
    /**
     * The Dp visibility threshold lets the spring end once it is that close to its target.
     */
    fun <S> paddingSpec(): @Composable Transition.Segment<S>.() -> FiniteAnimationSpec<Dp> = {
        spring(visibilityThreshold = Dp.VisibilityThreshold)
    }
}
