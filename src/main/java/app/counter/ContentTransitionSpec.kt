/*
 * Transition for animated content: new content slides in horizontally while fading in, and old
 * content slides out while fading out, all on soft, slightly bouncy springs.
 */
package app.counter

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

internal object ContentTransitionSpec : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = run {
        // The two springs share damping and stiffness but are separate because the slide animates
        // IntOffset values and the fades animate Float.
        val slideSpring = spring<IntOffset>(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessLow,
        )
        val fadeSpring = spring<Float>(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessLow,
        )
        // Offsets come from DivideByFourLambda on entry and NegateDivideByFourLambda on exit.
        // togetherWith pairs the enter and exit halves into one ContentTransform.
        slideInHorizontally(slideSpring, DivideByFourLambda.instance) + fadeIn(fadeSpring) togetherWith
            slideOutHorizontally(slideSpring, NegateDivideByFourLambda.instance) + fadeOut(fadeSpring)
    }
}
