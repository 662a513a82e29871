/*
 * Turns a show-retailer-details event into navigation to the retailer details URI built from the
 * event's id, name, URL and location.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.flow.state.RetailerDetailsState
import app.retailer.navigation.RetailerRoute

class EventUriNavigator(
    private val navController: NavHostController
) : (RetailerDetailsState.ShowRetailerDetails) -> Unit {
    override fun invoke(event: RetailerDetailsState.ShowRetailerDetails) {
        navController.navigate(RetailerRoute.RetailerDetailsRoute.Instance.buildDetailsUri(event.id, event.name, event.url, event.location))
    }
}
