/*
 * Picks the exit transition from the route being entered (targetState). When the merchant
 * transition route is opened, the current screen leaves without animation. Every other route
 * returns null, so the navigation defaults apply.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.args.MerchantRoute

object ExitTransitionForRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        val entry = scope.targetState
        
        return when (entry.destination.route) {
            MerchantRoute.MerchantTransition.route -> ExitTransition.None
            else -> null
        }
    }
}
