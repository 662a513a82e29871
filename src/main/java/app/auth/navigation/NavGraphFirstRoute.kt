package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

/**
 * Exit transition that slides the old screen out toward the left, using the spec from
 * NavRoute.route.
 */
open class NavGraphFirstRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, NavRoute.route)
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every destination.
         */
        val instance: NavGraphFirstRoute = NavGraphFirstRoute()
    }
}
