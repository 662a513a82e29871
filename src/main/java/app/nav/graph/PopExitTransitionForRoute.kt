/*
 * Picks a pop-exit animation from the route being left (initialState), typed as an
 * EnterTransition. Leaving the merchant transition route yields ListItemEnter. Every other route
 * returns null, so the navigation defaults apply.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.args.MerchantRoute
import app.ui.transition.ListItemEnter

object PopExitTransitionForRoute : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val entry = scope.initialState
        
        return when (entry.destination.route) {
            MerchantRoute.MerchantTransition.route -> ListItemEnter
            else -> null
        }
    }
}
