/*
 * Supplies one fixed float animation spec to every transition segment, ignoring the initial and
 * target states of that segment.
 */
package app.animation3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition

class FloatStateProvider(private val alpha: FiniteAnimationSpec<Float>) :
    (Transition.Segment<Any?>) -> FiniteAnimationSpec<Float> {
    override fun invoke(segment: Transition.Segment<Any?>): FiniteAnimationSpec<Float> {
        return alpha
    }
}
