/*
 * Works the same way as the other float supplier, but under its own group key: it returns the
 * stored float spec after opening and closing an empty group.
 */
package app.offers.ui5

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer

class AnimateFloatSpecLambda(@JvmField val floatState: FiniteAnimationSpec<Float>) : (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(
        doubleScope: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        composer.startReplaceableGroup(489664277)
        composer.endReplaceableGroup()
        return floatState
    }

}
