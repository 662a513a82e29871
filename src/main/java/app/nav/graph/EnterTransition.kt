/*
 * Builds the enter transition by calling p_2.r with a 400 millisecond tween eased by b1.g0_2.b,
 * plus InitialOffsetLambda.
 */
package app.nav.graph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal val EnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
  androidx.compose.animation.p_2.r(
    tween(
      durationMillis = 400,
      easing = b1.g0_2.b,
    ),
    InitialOffsetLambda,
  )
}
