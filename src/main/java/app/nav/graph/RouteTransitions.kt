package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.p_2
import androidx.compose.animation.q_2
import androidx.navigation.NavBackStackEntry
import app.navigation.shared.SharedRoute

/**
 * Exit for discover home chosen by where navigation is headed; null leaves the host's default
 * exit.
 */
object RouteTransitions : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(transitionState: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // targetState is the destination being entered, so this matches the next screen, not home.
        val currentRoute = transitionState.targetState.destination.route

        return when {
            currentRoute == DiscoverRoute.SearchRoute.instance.toRouteString() -> q_2.a
            currentRoute == SharedRoute.LinkedRoute.instance.toRouteString() -> q_2.b
            // Heading into the prompt graph uses a 400 ms transition paired with the prompt's
            // return in DiscoverEnterTransition.
            currentRoute == DiscoverRoute.OffersDemographicsPromptRoute.instance.toRouteString() -> p_2.g(
                1.0f,
                tween(400)
            )
            else -> null
        }
    }
}
