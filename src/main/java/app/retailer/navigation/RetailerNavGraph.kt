package app.retailer.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.boost3.Boost

/**
 * The retailer subgraph's destinations. PENDING (temporary, so that the start lands; README):
 * each destination stays unregistered until the feature it waits for is in the tree:
 * - HypeVideoRoute (ContentBlock) waits for the retailer hype-video data layer (RetailerVideoRepository, GetVideoUrlUseCase,
 *   DisableVideoUseCase, HypeVideoPlaybackState) that NearbyRetailerHypeVideoRoute's view model needs; it exists nowhere.
 * - DorvaLioRoute (RouteContent) waits for the nearby retailers route app.offers3.BelviNoRoute (only its R8 pieces DorvaLioRoute*).
 * - RetailerDetailsRoute (RetailerDetailsScreen) waits for the retailer offers feature: retailerscreens.RetailerOffersScreen is
 *   another version whose view models (RetailerViewModel, OfferListViewModel) and content (RetailerOffersContent) exist nowhere.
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
