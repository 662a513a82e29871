package app.retailer.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.boost3.Boost

/**
 * The retailer subgraph's destinations: its start, the nearby retailers list, and a retailer's page (RetailerDetailsScreen,
 * which a tapped retailer opens) are registered. PENDING (README): HypeVideoRoute (ContentBlock) stays unregistered until the
 * retailer hype-video data layer (RetailerVideoRepository, GetVideoUrlUseCase, DisableVideoUseCase, HypeVideoPlaybackState)
 * that NearbyRetailerHypeVideoRoute's view model needs is in the tree; it exists nowhere.
 * onDealClick is the (Boost, Int) handler its only caller passes; the retailer's page draws no boosts, so its boost item handler
 * does nothing. The list (DorvaLioRoute, the graph's start) and the retailer's page hand a tapped offer's id to onLinkClick;
 * onStoreClick is the page's reaction avatar handler.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.RetailerNavGraph(
    navController: NavHostController,
    onDealClick: (Boost, Int) -> Unit,
    onStoreClick: (String, Int) -> Unit,
    onLinkClick: (String) -> Unit
) {
    composable(RetailerRoute.DorvaLioRoute.Instance.toRouteString()) { RouteContent(onLinkClick, navController) }
    val details = RetailerRoute.RetailerDetailsRoute.Instance
    composable(details.toRouteString(), details.arguments) {
        RetailerDetailsScreen(it, { offerId -> onLinkClick(offerId.value) }, { _, _ -> }, onStoreClick, navController)
    }
}
