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
                MerchantScreenContent(navController),
            )

            val termsAndConditions = MerchantRoute.TermsAndConditions
            // Bottom-sheet destination with no deep links.
            builder.bottomSheet(
                termsAndConditions.toRouteString(),
                termsAndConditions.arguments,
                emptyList(),
                MerchantBottomSheetContent(navController),
            )

            val genericError = MerchantRoute.GenericError
            // The generic error sheet reached by NavigateToRouteAction must stay registered in
            // this graph for that route to resolve.
            builder.bottomSheet(
                genericError.toRouteString(),
                genericError.arguments,
                emptyList(),
                CustomErrorSheetBuilder(navController),
            )

            val termsLinkWebView = MerchantRoute.TermsLinkWebView
            // Every transition at its default, so the web view uses the graph's animations.
            builder.composable(
                termsLinkWebView.toRouteString(),
                termsLinkWebView.arguments,
                emptyList(),
                null,
                null,
                null,
                null,
                TermsLinkScreen(navController),
            )
            // The builder lambda must return Unit.
            Unit
        },
    )
}
