package app.nav.graph

import androidx.navigation.NavHostController
import app.offers2.Navigation
import app.retailer.navigation.RetailerRoute

/**
 * Builds the retailer details URI from the event and navigates to it.
 */
class DeeplinkEventHandler(
    val navController: NavHostController
) : Function1<Navigation.Destination.ToRetailerDetails, Unit> {
    override fun invoke(event: Navigation.Destination.ToRetailerDetails) {
        val route = RetailerRoute.RetailerDetailsRoute.Instance
        val deeplinkUri = route.buildDetailsUri(
            retailerId = event.id,
            retailerName = event.name,
            retailerUrl = event.url,
            location = event.location
        )
        // No extra navigation options are applied.
        navController.navigate(deeplinkUri)
    }
}
