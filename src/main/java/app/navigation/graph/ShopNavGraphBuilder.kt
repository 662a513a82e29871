package app.navigation.graph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.navigation.args.MerchantRoute
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Adds the shop/merchant navigation sub-graph with its screens and bottom sheets.
 * A null transition argument leaves that transition at its default.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.addShopGraph(navController: NavHostController) {
    val graphRoute = MerchantRoute.Graph
    // The merchant transition route is the start destination, so entering the graph lands on
    // MerchantScreenContent.
    navigation(
        MerchantRoute.MerchantTransition.toRouteString(),
        graphRoute.toRouteString(),
        graphRoute.arguments,
        graphRoute.buildNavDeepLinks,
        null,
        null,
        null,
        null,
        {
            val builder = this
            val merchantTransition = MerchantRoute.MerchantTransition
            // Each destination's content class is called from a lambda: handed on as the content
            // itself, the Compose runtime finds no invoke of the composable lambda's shape on it.
            val merchantContent = MerchantScreenContent(navController)
            // Two transition slots stay at defaults (pop-enter's is the enter transition); enter
            // and pop-exit are the merchant-specific ones.
            builder.composable(
                merchantTransition.toRouteString(),
                merchantTransition.arguments,
                merchantTransition.buildNavDeepLinks,
                EnterCheckForShop,
                null,
                EnterCheckForShop,
                ExitTransitionForShop,
            ) { merchantContent(this, it) }

            val termsAndConditions = MerchantRoute.TermsAndConditions
            val termsContent = MerchantBottomSheetContent(navController)
            // Bottom-sheet destination with no deep links.
            builder.bottomSheet(
                termsAndConditions.toRouteString(),
                termsAndConditions.arguments,
                emptyList(),
            ) { termsContent(this, it) }

            val genericError = MerchantRoute.GenericError
            val errorContent = CustomErrorSheetBuilder(navController)
            // The generic error sheet reached by NavigateToRouteAction must stay registered in
            // this graph for that route to resolve.
            builder.bottomSheet(
                genericError.toRouteString(),
                genericError.arguments,
                emptyList(),
            ) { errorContent(this, it) }

            val termsLinkWebView = MerchantRoute.TermsLinkWebView
            val termsLinkContent = TermsLinkScreen(navController)
            // Every transition at its default, so the web view uses the graph's animations.
            builder.composable(
                termsLinkWebView.toRouteString(),
                termsLinkWebView.arguments,
                emptyList(),
                null,
                null,
                null,
                null,
            ) { termsLinkContent(this, it) }
            // The builder lambda must return Unit.
            Unit
        },
    )
}
