package app.nav.graph

import androidx.navigation.NavHostController
import app.retailer.navigation.RetailerRoute

class NavigateToDefaultRoute(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Opens the retailer location graph with navigateTo's default options.
     */
    override fun invoke() {
        navController.navigate(RetailerRoute.BelviNoGraphRoute.Instance.toRouteString())
    }
}
