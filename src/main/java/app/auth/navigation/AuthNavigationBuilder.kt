/*
 * Supplies the enter transition for auth destinations as a function object, so it can be passed
 * wherever a navigation enter-transition lambda is expected; each call slides the incoming screen
 * in toward the left.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

object AuthNavigationBuilder : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    /**
     * Every call uses the same shared animation spec from NavRoute.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, NavRoute.route)
    }
}
