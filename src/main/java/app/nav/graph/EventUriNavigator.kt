package app.nav.graph

import androidx.navigation.NavHostController
import app.flow.state.RetailerDetailsState
import app.navigation.navigateToDeeplink
import app.retailer.navigation.RetailerRoute

class EventUriNavigator(
    private val navController: NavHostController
) : (RetailerDetailsState.Event) -> Unit {
    override fun invoke(event: RetailerDetailsState.Event) {
        // Builds a details deeplink from the event fields and passes null options.
        navController.navigateToDeeplink(RetailerRoute.RetailerDetailsRoute.buildDetailsUri(event.retailerId, event.retailerName, event.url, event.location), null)
    }
}
