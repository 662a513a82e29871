/*
 * Animation spec factory that ignores the segment and returns a spring with damping ratio 0.75,
 * below the no-bounce default of 1, so the animated value overshoots slightly before settling.
 */
package app.addtohome

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

object ShopScaleSpec : Function3<Transition.Segment<*>, Composer, Int, FiniteAnimationSpec<Float>> {

    override fun invoke(
        transitionState: Transition.Segment<*>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        composer.startReplaceableGroup(-718522599)
        val spec = spring<Float>(dampingRatio = 0.75f)
        composer.endReplaceableGroup()
        return spec
    }
}
