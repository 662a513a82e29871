/*
 * The navigation enter transition for the sheet's routes: every destination fades in over a 700 ms
 * tween, and the transition scope argument is not read.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

object SheetEnterTransition :
    (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> EnterTransition {
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>): EnterTransition =
        androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700))
}
