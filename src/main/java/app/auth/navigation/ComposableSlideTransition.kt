/*
 * Supplies an enter transition that fades the arriving destination in with NavRoute.fadeAnimation,
 * the same spec the fade-out uses; NavGraphBuilderLambda sets it as the help screen's
 * enterTransition.
 */
package app.auth.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry
import app.navigation.route.NavRoute

object ComposableSlideTransition :
  (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
  override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
    return fadeIn(
      NavRoute.fadeAnimation,
    )
  }
}
