package app.retailer.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import content.ContentItem
import listeners.OfferClickListener
import app.retailer.navigation.RetailerRoute.HypeVideoRoute
import app.retailer.navigation.RetailerRoute.DorvaLioRoute
import app.retailer.navigation.RetailerRoute.RetailerDetailsRoute

fun NavGraphBuilder.RetailerNavGraph(
    navController: NavHostController,
    onDealClick: (ContentItem, Int) -> Unit,
    onStoreClick: (String, Int) -> Unit,
    onLinkClick: (String) -> Unit
) {
    val hypeVideo = HypeVideoRoute.Instance
    composable(
        route = hypeVideo.toRouteString(),
        deepLinks = hypeVideo.deepLinks(),
        enterTransition = DefaultEnterTransition.Instance,
        popExitTransition = FadeInTransition.Instance,
    ) {
        ContentBlock(navController)
    }

    // Built once per graph build and shared by every nearby retailers entry.
    val onItemClick = OfferClickListener(onLinkClick, 2)
    val dorvaLio = DorvaLioRoute.Instance
    // The list's exit and pop-enter transitions pair with the hype video's enter and pop-exit, so
    // the video overlays the list.
    composable(
        route = dorvaLio.toRouteString(),
        deepLinks = dorvaLio.deepLinks(),
        exitTransition = HypeVideoExitTransition.Instance,
        popEnterTransition = HypeVideoEnterTransition.Instance,
    ) {
        RouteContent(onItemClick, navController)
    }

    // Kind 0 makes offer clicks unwrap the OfferId before forwarding its value to onLinkClick.
    val onOfferClick = OfferIdAdapter(onLinkClick, 0)
    val retailerDetails = RetailerDetailsRoute.Instance
    // Only this route declares arguments; RetailerDetailsScreen reads them by name from the back
    // stack entry.
    composable(
        route = retailerDetails.toRouteString(),
        arguments = retailerDetails.arguments,
        deepLinks = retailerDetails.deepLinks(),
    ) { backStackEntry ->
        RetailerDetailsScreen(
            backStackEntry = backStackEntry,
            onOfferClick = onOfferClick,
            onItemClick = onDealClick,
            onStoreClick = onStoreClick,
            navController = navController
        )
    }
}
