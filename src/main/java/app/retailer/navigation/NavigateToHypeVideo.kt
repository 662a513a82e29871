/*
 * Zero-argument action that navigates the held controller to the hype video destination by its
 * route string.
 */
package app.retailer.navigation

import androidx.navigation.NavHostController
import navutil.navigateToRoute
import app.retailer.navigation.RetailerRoute.HypeVideoRoute

internal class NavigateToHypeVideo(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navigateToRoute(
            navController,
            HypeVideoRoute.Instance.toRouteString()
        )
    }
}
