/*
 * Builds an exit animation that fades the leaving screen out over AnimationDurations.Standard with
 * fast-out-slow-in easing, whatever the scope holds.
 */
package app.retailer.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import durations.AnimationDurations
import motion.tween
import androidx.compose.animation.core.FastOutSlowInEasing

internal class FadeInTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): ExitTransition? {
        // The return type allows null, but this path always returns a fade.
        return fadeOut(tween(AnimationDurations.Standard, FastOutSlowInEasing))
    }

    companion object {
        val Instance = FadeInTransition()
    }
}
