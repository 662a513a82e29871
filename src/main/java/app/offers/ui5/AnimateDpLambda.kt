/*
 * Acts as one shared object that supplies a Dp animation spec to a transition. Unlike the other
 * suppliers, it holds no spec and calls createAnimationState inside the replaceable group on every
 * call.
 */
package app.offers.ui5

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object AnimateDpLambda : (
    Transition.Segment<*>,
    Composer,
    Int
) -> FiniteAnimationSpec<Dp> {
    override fun invoke(
        transScope: Transition.Segment<*>,
        composer: Composer,
        i: Int
    ): FiniteAnimationSpec<Dp> {
        composer.startReplaceableGroup(-382810239)
        val animFloat = createAnimationState()
        composer.endReplaceableGroup()
        return animFloat
    }
}
