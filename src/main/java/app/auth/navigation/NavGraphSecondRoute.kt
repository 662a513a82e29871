/*
 * Exit transition that slides the old screen out toward the right with the NavRoute.route spec,
 * mirroring NavGraphFirstRoute; the companion keeps one shared instance.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

open class NavGraphSecondRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override operator fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, NavRoute.route)
    }

    companion object {
        val instance: NavGraphSecondRoute = NavGraphSecondRoute()
    }
}
