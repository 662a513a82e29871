/*
 * The navigation exit transition for the sheet's routes: every destination fades out over a 700 ms
 * tween, and the scope argument is ignored.
 */
package app.navigation4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

object SheetExitTransition :
    (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> ExitTransition {
    override fun invoke(animatedContentTransitionScope: AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>): ExitTransition =
        androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700))
}
