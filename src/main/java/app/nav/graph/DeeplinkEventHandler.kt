package app.nav.graph

import app.offers2.Navigation
import app.retailer.navigation.RetailerRoute
import app.ui.util.NavigationHelper

/**
 * Builds the retailer details URI from the event and navigates to it.
 */
class DeeplinkEventHandler(
    val navController: ea.m0_2
) : Function1<Navigation.Event.ToRetailerDetails, Unit> {
    override fun invoke(event: Navigation.Event.ToRetailerDetails) {
        val route = RetailerRoute.RetailerDetailsRoute
        val deeplinkUri = route.buildDetailsUri(
            retailerId = event.retailerId,
            retailerName = event.retailerName,
            retailerUrl = event.retailerUrl,
            location = event.location
        )
        // A null third argument means no extra navigation options are applied.
        NavigationHelper.navigateToUri(navController, deeplinkUri, null)
    }
}
