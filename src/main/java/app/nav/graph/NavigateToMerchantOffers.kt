/*
 * Navigates to the merchant graph for the given id with launch source VIEW_ALL, the same
 * destination NavigateToMerchantViewAll builds.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute
import app.shop.launch.LaunchSource

class NavigateToMerchantOffers(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(merchantId: String) {
        navController.navigate(MerchantRoute.Graph.buildUrl(merchantId, LaunchSource.VIEW_ALL))
    }
}
