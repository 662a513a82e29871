/*
 * Exit transition that ignores the entries involved and fades the outgoing screen to target alpha
 * 0, fully transparent, with the shared NavRoute fade spec.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

internal object FadeExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return fadeOut(NavRoute.fadeAnimation, 0f)
    }
}
