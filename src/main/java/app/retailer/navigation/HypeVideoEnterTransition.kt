/*
 * Fades a screen in only when navigation arrives from the hype video destination; from any other
 * origin it returns null and supplies no enter animation of its own.
 */
package app.retailer.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import durations.AnimationDurations
import motion.tween
import app.retailer.navigation.RetailerRoute.HypeVideoRoute
import androidx.compose.animation.core.FastOutSlowInEasing

internal class HypeVideoEnterTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(it: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        // initialState is the entry being left, so this is where navigation came from; a null
        // route simply fails the comparison.
        val route = it.initialState.destination.route
        return if (route == HypeVideoRoute.Instance.toRouteString()) {
            fadeIn(tween(AnimationDurations.Standard, FastOutSlowInEasing))
        } else {
            null
        }
    }

    companion object {
        val Instance = HypeVideoEnterTransition()
    }
}
