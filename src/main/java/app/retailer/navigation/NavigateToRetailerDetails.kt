/*
 * Turns a tapped retailer and an optional location into the details route, with its five arguments
 * filled in, and navigates there.
 */
package app.retailer.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import app.location.permission.Location2 as Location
import app.retailer.navigation.RetailerNavArgs.latitudeArg
import app.retailer.navigation.RetailerNavArgs.longitudeArg
import app.retailer.navigation.RetailerNavArgs.retailerIdArg
import app.retailer.navigation.RetailerNavArgs.retailerNameArg
import app.retailer.navigation.RetailerNavArgs.retailerUrlArg
import app.navigation.route.NavRoute
import navutil.navigateToRoute
import retail.BelviNoCardData
import app.retailer.navigation.RetailerRoute.RetailerDetailsRoute

internal class NavigateToRetailerDetails(
    private val navController: NavHostController
) : (BelviNoCardData, Location?) -> Unit {
    override fun invoke(
        retailer: BelviNoCardData,
        location: Location?
    ) {
        val details = RetailerDetailsRoute.Instance
        val route = NavRoute.Builder(details, details.toRouteString())
            .withArgument(retailerIdArg, retailer.retailerId)
            .withArgument(retailerNameArg, retailer.storeName)
            .withArgument(retailerUrlArg, Uri.encode(retailer.storeLogo))
            .withArgument(latitudeArg, location?.latitude)
            .withArgument(longitudeArg, location?.longitude)
            .build()
        // Navigation goes through the shared helper with the route that was just built.
        navigateToRoute(
            navController,
            route
        )
    }
}
