package app.retailer.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.boost3.Boost

/**
 * The retailer subgraph's destinations: its start, the nearby retailers list, is registered. PENDING (README): the others
 * stay unregistered until the feature each waits for is in the tree:
 * - HypeVideoRoute (ContentBlock) waits for the retailer hype-video data layer (RetailerVideoRepository, GetVideoUrlUseCase,
 *   DisableVideoUseCase, HypeVideoPlaybackState) that NearbyRetailerHypeVideoRoute's view model needs; it exists nowhere.
 * - RetailerDetailsRoute (RetailerDetailsScreen) waits for the retailer offers feature: retailerscreens.RetailerOffersScreen is
 *   another version whose view models (RetailerViewModel, OfferListViewModel) and content (RetailerOffersContent) exist nowhere.
 * onDealClick is the (Boost, Int) handler its only caller passes; the nearby retailers list (DorvaLioRoute, the graph's start)
 * hands a tapped offer's id to onLinkClick.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.RetailerNavGraph(
    navController: NavHostController,
    onDealClick: (Boost, Int) -> Unit,
    onStoreClick: (String, Int) -> Unit,
    onLinkClick: (String) -> Unit
) {
    composable(RetailerRoute.DorvaLioRoute.Instance.toRouteString()) { RouteContent(onLinkClick, navController) }
}
