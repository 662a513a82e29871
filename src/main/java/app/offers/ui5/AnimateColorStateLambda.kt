/*
 * Returns the color animation spec it was built with, after opening and closing an empty
 * replaceable group. Its group key differs from the other spec suppliers here.
 */
package app.offers.ui5

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class AnimateColorStateLambda(
    @JvmField val colorState: FiniteAnimationSpec<Color>
) : (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Color> {
    override fun invoke(
        scope: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Color> {
        composer.startReplaceableGroup(-24164669)
        composer.endReplaceableGroup()
        return colorState
    }
}
