/*
 * Supplies a navigation exit transition that slides content out vertically over 700 ms, leaving
 * the default target offset to slideOutVertically. The transition scope it receives does not
 * change the result.
 */
package app.phoneverification.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

internal object ExitSlideTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return slideOutVertically(
            tween(
                durationMillis = 700
            )
        )
    }
}
