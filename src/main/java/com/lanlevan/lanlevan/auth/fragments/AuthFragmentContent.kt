/*
 * Composes the auth NavHost, rooted at the AuthCloudGraph route, with its graph built by
 * AuthNavHostBuilder and the latest login deeplink URI passed as its route. Deeplink state comes
 * from a factory read through a composition local and is wrapped once in AuthNavHostStateHolder.
 * For the Abandon source, it also shows that source's gate route once the controller is ready,
 * popping the back stack through the Landing route.
 */
package com.lanlevan.lanlevan.auth.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import auth.usecases.DeeplinkRepositoryHolder
import app.auth.navigation.AuthCloudGraph
import app.auth.navigation.Route
import app.home.bottomnav.NavHost
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import app.onboarding.AuthNavHostStateHolder
import nav.compose.ShowDestinationWhenReady
import app.di3.AuthDeeplinkFlowUseCaseAccessor
import androidx.navigation.navOptions

internal class AuthFragmentContent(
  private val source: PhoneVerificationLaunchSource?,
  private val fragment: AuthFragment,
) : (@Composable () -> Unit) {
  @Composable
  override fun invoke() {
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    val deeplinkFlowFactory = AuthDeeplinkFlowUseCaseAccessor.factory.current
    // remember keeps the cast holder across recompositions; the cast throws if the factory yields
    // anything other than DeeplinkRepositoryHolder.
    val deeplinkFlow = remember {
      deeplinkFlowFactory() as DeeplinkRepositoryHolder
    }
    val deeplinkHolder = remember { AuthNavHostStateHolder(coroutineScope, deeplinkFlow) }
    // The value stays null until the holder emits, so the first composition passes a null route.
    val latestDeeplink by deeplinkHolder.loginAction.collectAsStateWithLifecycle(null)
    val navigationScope = rememberCoroutineScope()
    NavHost(
      navController,
      AuthCloudGraph.instance.toRouteString(),
      route = latestDeeplink?.deeplinkUri,
      builder = AuthNavHostBuilder(source, navController, fragment, navigationScope),
    )
    val shouldNavigateToGate = source == PhoneVerificationLaunchSource.Abandon
    if (shouldNavigateToGate) {
      val gateRoute = Route.GraphRoute.routeFor(source)
      navController.ShowDestinationWhenReady(
        gateRoute,
        navOptions(AuthNavOptionsBuilder),
        null,
      )
    }
  }
}
