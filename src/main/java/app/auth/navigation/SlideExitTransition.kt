/*
 * Exit transition matching the enter slide: when the screen being left is the phone verification
 * help route, it slides down out of the container with NavRoute.route as the spec.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

internal object SlideExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // Checks initialState, the entry being left, not the target.
        return if (scope.initialState.destination.route == PhoneAuthRoute.PhoneVerificationHelp.instance.toRouteString()) {
            scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down, NavRoute.route)
        } else {
            null
        }
    }
}
