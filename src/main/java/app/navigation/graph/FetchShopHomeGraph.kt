package app.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.configure.MultiActionLambda
import app.navigation.args.MerchantRoute
import app.shop.launch.LaunchSource
import app.shop.nav.ShopRoute
import fetchshop.routes.renderFetchShopRoute

/**
 * Registers the shop's home, the list of its categories and merchants: a merchant opens the
 * merchant graph's transition page. The category list, post-confirmation, intro, terms, video and
 * search screens are not in this graph, so those taps go nowhere.
 */
fun NavGraphBuilder.addFetchShopHome(navController: NavHostController) {
    composable(ShopRoute.Home.toRouteString(), ShopRoute.Home.arguments) {
        // Direct and transition taps both use this route, marked as launched from Discover.
        val openMerchant: (String) -> Unit = { merchantId ->
            navController.navigate(MerchantRoute.Graph.buildUrl(merchantId, LaunchSource.DISCOVER))
        }
        // No initial category is given. Apart from the merchant taps, only the FAQ handler
        // navigates, and the empty handlers leave their taps without effect.
        renderFetchShopRoute(
            initialCategoryId = null,
            onDirectToMerchant = openMerchant,
            onTransitionToMerchant = openMerchant,
            onCategoryViewAll = {},
            onPostConfirmation = {},
            onFirstTimeUser = {},
            onTermsClicked = {},
            onWatchVideo = {},
            onFAQ = MultiActionLambda(navController),
            onDeeplink = {},
            onSearchBarPositioned = {},
            onSearch = {},
        )
    }
}
