/*
 * Builds the exit transition by calling p_2.v with the same 400 millisecond tween and easing, plus
 * NumberToIntLambda.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal val ExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
  androidx.compose.animation.p_2.v(
    tween(
      durationMillis = 400,
      easing = b1.g0_2.b,
    ),
    NumberToIntLambda,
  )
}
