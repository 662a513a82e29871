/*
 * Navigates to the merchant graph URL for the given merchant id, tagged with the VIEW_ALL launch
 * source.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute
import app.shop.launch.LaunchSource

class NavigateToMerchantViewAll(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(merchantId: String) {
        navController.navigate(MerchantRoute.Graph.buildUrl(merchantId, LaunchSource.VIEW_ALL))
    }
}
