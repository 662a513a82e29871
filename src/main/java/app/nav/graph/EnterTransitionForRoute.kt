/*
 * Picks the enter transition from the route being left (initialState), not the one being entered.
 * Leaving search slides the new screen in horizontally over 300 ms with FastOutSlowInEasing, from
 * half its width off the left by default. Leaving the merchant transition route uses
 * ListItemEnter. A null result leaves the choice to the navigation defaults.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry
import app.navigation.args.MerchantRoute
import app.ui.transition.ListItemEnter

object EnterTransitionForRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val entry = scope.initialState
        
        return when (entry.destination.route) {
            "${DiscoverRoute.SearchRoute.route}" -> slideInHorizontally(
                animationSpec = tween(300, easing = FastOutSlowInEasing)
            )
            MerchantRoute.MerchantTransition.route -> {
                ListItemEnter
            }
            else -> null
        }
    }
}
