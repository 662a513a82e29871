/*
 * Navigates the held controller to the route string of RetailerRoute.BelviNoGraphRoute.Instance
 * through NavigationHelper.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.retailer.navigation.RetailerRoute
import app.ui.util.NavigationHelper

/**
 * Navigates to the retailer location graph route.
 */
class NavigateToOffersAction(
    val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // The route string is worked out again on each call and is not stored.
        val route = RetailerRoute.BelviNoGraphRoute.Instance.toRouteString()
        NavigationHelper.navigate(navController, route)
    }
}
