/*
 * Reads the details route's arguments from the back stack entry and hands them, with the click
 * handlers and an up action, to RetailerOffersScreen.
 */
package app.retailer.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.eldatra.data.offers.api.models.OfferId
import content.ContentItem
import app.offers3.RetailerOffersScreen

@Composable
internal fun RetailerDetailsScreen(
    backStackEntry: NavBackStackEntry,
    onOfferClick: (OfferId) -> Unit,
    onItemClick: (ContentItem, Int) -> Unit,
    onStoreClick: (String, Int) -> Unit,
    navController: NavHostController
) {
    // Keys are literal strings and must match the registered argument names; a missing id or name
    // becomes an empty string, while url stays null.
    val retailerId = backStackEntry.arguments?.getString("retailer_id") ?: ""
    val name = backStackEntry.arguments?.getString("retailer_name") ?: ""
    val url = backStackEntry.arguments?.getString("retailer_url")
    val lat = backStackEntry.arguments?.getString("latitude")?.toDouble()
    val lng = backStackEntry.arguments?.getString("longitude")?.toDouble()

    RetailerOffersScreen(
        retailerId,
        name,
        url,
        lat,
        lng,
        onOfferClick,
        onItemClick,
        onStoreClick,
        navController::navigateUp
    )
}
