package app.navigation.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.navigation.args.MerchantRoute

/**
 * Returns a fixed transition when the entry belongs to the merchant transition route, null otherwise.
 */
object EnterCheckForShop : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // Unlike the exit check, this reads the entry being entered; only the merchant transition
        // route gets the fixed value.
        val isMerchantTransition = scope.targetState.destination.route ==
            MerchantRoute.MerchantTransition.toRouteString()

        return if (isMerchantTransition) {
            EnterTransition.None
        } else {
            null
        }
    }
}
