/*
 * Takes a merchant id and navigates the held controller to the URL that MerchantRoute.Graph builds
 * for it. That URL is tagged with the DISCOVER launch source, and the navigation goes through
 * NavigationHelper.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute
import app.ui.util.NavigationHelper
import app.shop.launch.LaunchSource

class NavigateToDiscoverLambda(
  private val navController: NavHostController,
) : (String) -> Unit {
  override fun invoke(id: String) {
    val merchantArg = MerchantRoute.Graph.buildUrl(
      merchantId = id,
      launchSource = LaunchSource.DISCOVER,
    )
    NavigationHelper.navigate(
      navController = navController,
      route = merchantArg,
    )
  }
}
