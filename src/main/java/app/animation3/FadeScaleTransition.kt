/*
 * Returns AnimatedContent.combine of two parts: p_2.f chained by b to p_2.i, each over
 * tweenSpec(220, 90, null, 4) with 0.92f passed to i, and p_2.h over tweenSpec(90, 0, null, 6).
 */
package app.animation3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.p_2
import animcore.AnimationSpecs
import kotlin.jvm.internal.Lambda

object FadeScaleTransition : Lambda<Any?>(1), (AnimatedContentTransitionScope) -> Any? {
    override fun invoke(scope: AnimatedContentTransitionScope): Any? {
        return AnimatedContent.combine(
            p_2.f(AnimationSpecs.tweenSpec(220, 90, null, 4), 2)
                .b(p_2.i(AnimationSpecs.tweenSpec(220, 90, null, 4), 0.92f, 0L, 4)),
            p_2.h(AnimationSpecs.tweenSpec(90, 0, null, 6), 2)
        )
    }
}
