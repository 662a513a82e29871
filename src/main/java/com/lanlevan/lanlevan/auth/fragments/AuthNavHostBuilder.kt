/*
 * Adds one nested navigation graph, named by the AuthCloudGraph route, that opens at the Landing
 * route and uses shared transition objects. Its inner destinations come from AuthNavGraphBuilder,
 * which receives the launch source, the nav controller, the fragment's permission checker and a
 * callback that launches the post-auth navigation in the given scope.
 */
package com.lanlevan.lanlevan.auth.fragments

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import app.auth.navigation.AuthCloudGraph
import app.auth.navigation.AuthNavigationBuilder
import app.auth.navigation.AuthNavGraphBuilder
import app.auth.navigation.AuthRoute
import app.auth.navigation.DefaultDestinationBuilder
import app.auth.navigation.NavGraphFirstRoute
import app.auth.navigation.NavGraphSecondRoute
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import kotlinx.coroutines.CoroutineScope

internal class AuthNavHostBuilder(
  private val source: PhoneVerificationLaunchSource?,
  private val navController: NavHostController,
  private val fragment: AuthFragment,
  private val coroutineScope: CoroutineScope,
) : (NavGraphBuilder) -> Unit {
  override fun invoke(graphBuilder: NavGraphBuilder) {
    val permissionHelper = fragment.permissionHelper
    val navigateToMainActivity = NavigateToMainActivityAction(coroutineScope, fragment)
    val startRoute = AuthCloudGraph.instance.toRouteString()
    val landingRoute = AuthRoute.Landing.toRouteString()
    val authRouteBuilder = AuthNavGraphBuilder(source, navigateToMainActivity, navController, permissionHelper)
    // The first two positional arguments are the start destination and then the graph route, so
    // landingRoute is where the graph opens and startRoute names the graph itself, matching the
    // NavHost's start destination.
    graphBuilder.navigation(
      landingRoute,
      startRoute,
      enterTransition = AuthNavigationBuilder,
      exitTransition = NavGraphFirstRoute.instance,
      popEnterTransition = DefaultDestinationBuilder.instance,
      popExitTransition = NavGraphSecondRoute.instance,
      builder = authRouteBuilder,
    )
  }
}
