/*
 * Picks the exit animation for a screen being left: only when the target is the hype video
 * destination does it keep the old screen in place instead of animating it away.
 */
package app.retailer.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import app.retailer.navigation.RetailerRoute.HypeVideoRoute
import kotlin.time.Duration.Companion.milliseconds

internal class HypeVideoExitTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? {
        val route = scope.targetState.destination.route
        // Example: 600.milliseconds becomes the Int 600 passed to snap as its delay, and alpha
        // only moves from 1.0 to 0.99.
        return if (route == HypeVideoRoute.Instance.toRouteString()) {
            // Stays at almost full alpha and only snaps after the delay.
            fadeOut(
                animationSpec = snap(600.milliseconds.inWholeMilliseconds.toInt()),
                targetAlpha = 0.99f
            )
        } else {
            null
        }
    }

    companion object {
        val Instance = HypeVideoExitTransition()
    }
}
