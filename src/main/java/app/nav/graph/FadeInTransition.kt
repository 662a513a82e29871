/*
 * Gives the search destination a 200 ms fade-in with no start delay and fast-out-slow-in easing.
 * The transition scope is ignored, so the same animation plays whichever screen the user arrives
 * from.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object FadeInTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(transitionState: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(
            tween(
                200,
                0,
                FastOutSlowInEasing
            )
        )
    }
}
