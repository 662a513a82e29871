package app.auth.navigation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.p_2
import androidx.navigation.NavBackStackEntry
import transitions.TransitionSpecs

/**
 * Exit transition for the animated screen, using the same standard spec.
 */
object ComposableFadeTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return p_2.h(
            TransitionSpecs.standard,
        )
    }
}
