package app.nav.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute
import app.ui.util.NavigationHelper
import app.navigation.route.LaunchSource

/**
 * Opens the merchant graph for the given merchant id and tags the launch as coming from discover.
 */
private class NavigateToDiscoverLambda(
  private val navController: NavHostController,
) : (String) -> Unit {
  override fun invoke(id: String) {
    val merchantArg = MerchantRoute.Graph.buildUrl(
      merchantId = id,
      launchSource = LaunchSource.DISCOVER,
    )
    NavigationHelper.navigateTo(
      navController = navController,
      route = merchantArg,
    )
  }
}
