/*
 * Picks the animation spec for one segment of an EnterExitState transition, using the enter and
 * exit transitions given at construction.
 */
package app.animation3

import androidx.compose.animation.EnterExitDefaults
import androidx.compose.animation.ExitTransition
import kotlin.jvm.internal.Lambda
import transition.Transition

class EnterExitSpecSelector(
    @JvmField val enter: EnterTransition,
    @JvmField val exit: ExitTransition
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val segment = p1 as Transition.Segment<EnterExitState>
        val preEnter = EnterExitState.PreEnter
        val visible = EnterExitState.Visible
        // Entering uses the enter spec, exiting the exit spec; anything else falls back to the default.
        return if (segment.isTransitioning(preEnter, visible)) {
            // A missing value spec on the enter transition falls back to the default spec instead
            // of returning null from this branch.
            enter.data.valueSpec?.animationSpec ?: EnterExitDefaults.fallbackSpec
        } else if (segment.isTransitioning(visible, EnterExitState.PostExit)) {
            exit.data.valueSpec?.animationSpec ?: EnterExitDefaults.fallbackSpec
        } else {
            // Only the two forward segments match. For example, Visible to PreEnter, or PostExit
            // to Visible, gets the fallback spec.
            EnterExitDefaults.fallbackSpec
        }
    }
}
