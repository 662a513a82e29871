/*
 * Enter transition that slides the incoming screen up only when the target is the phone
 * verification help route, using NavRoute.route as the animation spec.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

internal object ComposableEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        return if (scope.targetState.destination.route == PhoneAuthRoute.PhoneVerificationHelp.instance.toRouteString()) {
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, NavRoute.route)
        } else {
            // Null leaves the enter animation to the enclosing navigation graph or host.
            null
        }
    }
}
