/*
 * Supplies an exit transition for a composable navigation destination as a fade-out driven by the
 * shared NavRoute.fadeAnimation spec; NavGraphBuilderLambda passes it as the help screen's
 * exitTransition.
 */
package app.auth.navigation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

object ComposableFadeTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return fadeOut(
            NavRoute.fadeAnimation,
        )
    }
}
