package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

/**
 * Enter transition that slides the new screen in toward the left, using the spec from
 * NavRoute.route.
 */
open class NavGraphFirstRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, NavRoute.route)
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every destination.
         */
        val instance: NavGraphFirstRoute = NavGraphFirstRoute()
    }
}
