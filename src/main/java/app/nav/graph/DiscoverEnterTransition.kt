/*
 * Chooses Discover home's enter animation from the screen being left. If that screen's route is
 * the demographics prompt route, home fades in over 400 ms. Otherwise it returns null, which
 * defers to the enclosing graph's or host's enter transition.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object DiscoverEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(transitionState: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val route = transitionState.initialState.destination.route
        return if (route == DiscoverRoute.OffersDemographicsPromptRoute.toRouteString()) {
            fadeIn(tween(400))
        } else {
            null
        }
    }
}
