/*
 * Enter transition that ignores which entries are involved and always fades the incoming screen in
 * with the shared NavRoute fade spec.
 */
package app.auth.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

internal object FadeEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return fadeIn(NavRoute.fadeAnimation)
    }
}
