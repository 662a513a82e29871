/*
 * Supplies an enter animation that slides the arriving screen upward into its container over a
 * one-second tween.
 */
package app.retailer.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import motion.tween
import kotlin.time.Duration.Companion.seconds

internal class DefaultEnterTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        with(scope) {
            return slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Up,
                tween(1.seconds)
            )
        }
    }

    companion object {
        /**
         * One stateless instance that callers can reuse, since invoke depends only on the scope it
         * receives.
         */
        val Instance = DefaultEnterTransition()
    }
}
