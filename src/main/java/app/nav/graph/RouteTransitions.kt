/*
 * Picks Discover home's exit animation from the destination being opened. Search gets no
 * animation. The merchant transition gets KeepUntilTransitionsFinished, so home stays composed
 * until the incoming screen finishes animating. The demographics prompt route gets a 400 ms
 * fadeOut spec with target alpha 1.0f, and anything else gets null.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.navigation.args.MerchantRoute

object RouteTransitions : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(transitionState: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // targetState is the entry being navigated to; the checks run in order and the first match
        // wins.
        val currentRoute = transitionState.targetState.destination.route

        return when {
            currentRoute == DiscoverRoute.SearchRoute.toRouteString() -> ExitTransition.None
            // The shared destination is the shop graph's merchant transition (OffersNavGraph adds it).
            currentRoute == MerchantRoute.MerchantTransition.toRouteString() -> ExitTransition.KeepUntilTransitionsFinished
            currentRoute == DiscoverRoute.OffersDemographicsPromptRoute.toRouteString() -> fadeOut(
                tween(400),
                1.0f
            )
            else -> null
        }
    }
}
