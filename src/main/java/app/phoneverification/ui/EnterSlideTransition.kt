/*
 * Supplies a navigation enter transition that slides content in vertically over 700 ms, leaving
 * the default starting offset to slideInVertically. The transition scope it receives does not
 * change the result.
 */
package app.phoneverification.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.navigation.NavBackStackEntry

internal object EnterSlideTransition :
    (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return slideInVertically(
            tween(
                durationMillis = 700
            )
        )
    }
}
