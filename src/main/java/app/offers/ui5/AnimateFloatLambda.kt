/*
 * Returns the float animation spec it was built with, after opening and closing an empty
 * replaceable group, whatever segment or change flags it receives.
 */
package app.offers.ui5

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer

class AnimateFloatLambda(@JvmField val floatState: FiniteAnimationSpec<Float>) : (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Float> {
    override fun invoke(
        doubleScope: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        composer.startReplaceableGroup(-1586087982)
        composer.endReplaceableGroup()
        return floatState
    }

}
