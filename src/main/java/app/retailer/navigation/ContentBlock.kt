/*
 * Shows the hype video route and gives it a back action that pops the stack to DorvaLioRoute.
 */
package app.retailer.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.offers3.NearbyRetailerHypeVideoRoute

@Composable
internal fun ContentBlock(navController: NavHostController) {
    NearbyRetailerHypeVideoRoute(
        PopBackStackAction(navController),
    )
}
