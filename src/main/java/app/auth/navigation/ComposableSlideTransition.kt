package app.auth.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.p_2
import androidx.navigation.NavBackStackEntry
import transitions.TransitionSpecs

/**
 * Enter transition for the animated screen, using the shared standard spec.
 */
object ComposableSlideTransition :
  (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    return p_2.f(
      TransitionSpecs.standard,
    )
  }
}
