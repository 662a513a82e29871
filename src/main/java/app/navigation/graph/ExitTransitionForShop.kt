package app.navigation.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.args.MerchantRoute

/**
 * Returns a fixed transition when the entry belongs to the merchant transition route, null otherwise.
 */
object ExitTransitionForShop : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // Compares the route string of the entry being left; any other route yields null so the
        // caller's default applies.
        val isMerchantTransition = scope.initialState.destination.route ==
            MerchantRoute.MerchantTransition.toRouteString()

        return if (isMerchantTransition) {
            // Returned only for the merchant transition route.
            ExitTransition.None
        } else {
            null
        }
    }
}
