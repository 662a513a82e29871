/*
 * Animation spec factory for a Float transition: it ignores the segment and returns a default
 * spring, created inside its own replaceable group that is opened and closed around that single
 * call.
 */
package app.addtohome

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

object ShopFadeSpec : Function3<Transition.Segment<*>, Composer, Int, FiniteAnimationSpec<Float>> {

    override fun invoke(
        transitionState: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        composer.startReplaceableGroup(-522164544)
        val spec = spring<Float>()
        composer.endReplaceableGroup()
        return spec
    }
}
