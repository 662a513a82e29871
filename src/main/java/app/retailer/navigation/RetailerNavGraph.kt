package app.retailer.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.boost3.Boost

/**
 * The retailer subgraph's destinations. Dropped (D11: each needs a whole screen that exists nowhere in the tree; README):
 * - HypeVideoRoute (ContentBlock): NearbyRetailerHypeVideoRoute's view model needs the retailer video data layer
 *   (RetailerVideoRepository, GetVideoUrlUseCase, DisableVideoUseCase, HypeVideoPlaybackState), which exists nowhere.
 * - DorvaLioRoute (RouteContent): the nearby retailers route BelviNoRoute exists nowhere (only its R8 pieces DorvaLioRoute*).
 * - RetailerDetailsRoute (RetailerDetailsScreen): retailerscreens.RetailerOffersScreen is another version whose view models
 *   (RetailerViewModel, OfferListViewModel) and content (RetailerOffersContent) exist nowhere.
 * onDealClick is the (Boost, Int) handler its only caller passes.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.RetailerNavGraph(
    navController: NavHostController,
    onDealClick: (Boost, Int) -> Unit,
    onStoreClick: (String, Int) -> Unit,
    onLinkClick: (String) -> Unit
) {
}
