/*
 * Picks the enter transition for a screen from the destination it came from: a fade using
 * NavRoute.fadeAnimation when the previous route string equals the login route, otherwise a slide
 * in toward the right with the NavRoute.route spec; the companion holds one shared instance.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

class DefaultDestinationBuilder : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        val authRoute = AuthRoute.Login
        // Coming back from the auth route fades in instead of sliding
        return if (scope.initialState.destination.route == authRoute.toRouteString()) {
            fadeIn(NavRoute.fadeAnimation)
        } else {
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, NavRoute.route)
        }
    }

    companion object {
        val instance = DefaultDestinationBuilder()
    }
}
