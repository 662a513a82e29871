package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.auth.animation.AuthAnimationSpecs

internal object ComposableEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // Only the phone verification help screen slides up; every other destination returns null
        // so the host's default enter transition applies.
        return if (scope.targetState.destination.route == PhoneAuthRoute.PhoneVerificationHelp.toRouteString()) {
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, AuthAnimationSpecs.slideSpec)
        } else {
            null
        }
    }
}
