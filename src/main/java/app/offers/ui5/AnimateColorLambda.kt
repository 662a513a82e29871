/*
 * Supplies a fixed color animation spec to a transition: each call opens and at once closes an
 * empty replaceable group in the composer, then returns the spec it was built with.
 */
package app.offers.ui5

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class AnimateColorLambda(
    @JvmField val colorState: FiniteAnimationSpec<Color>
) : (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Color> {
    override fun invoke(
        animateTransitionScope: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Color> {
        composer.startReplaceableGroup(-1394272253)
        composer.endReplaceableGroup()
        return colorState
    }
}
