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
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.addShopGraph(navController: NavHostController) {
    val graphRoute = MerchantRoute.Graph
    // The merchant transition route stays the start destination of the graph.
    navigation(
        startDestination = MerchantRoute.MerchantTransition.toRouteString(),
        route = graphRoute.toRouteString(),
        arguments = graphRoute.arguments,
        deepLinks = graphRoute.buildNavDeepLinks,
    ) {
        // The merchant transition: entering the graph lands on MerchantScreenContent. Its enter /
        // pop-exit transitions (MerchantEnterTransition, MerchantPopExitTransition) exist nowhere:
        // the NavHost's defaults apply.
        val merchantTransition = MerchantRoute.MerchantTransition
        val merchantContent = MerchantScreenContent(navController)
        composable(
            route = merchantTransition.toRouteString(),
            arguments = merchantTransition.arguments,
        ) { backStackEntry ->
            merchantContent(this, backStackEntry)
        }

        // Bottom-sheet destination with no deep links.
        val termsAndConditions = MerchantRoute.TermsAndConditions
        val termsContent = MerchantBottomSheetContent(navController)
        bottomSheet(
            route = termsAndConditions.toRouteString(),
            arguments = termsAndConditions.arguments,
        ) { backStackEntry ->
            termsContent(this, backStackEntry)
        }

        // The terms link web view uses the graph's animations.
        val termsLinkWebView = MerchantRoute.TermsLinkWebView
        val termsLinkContent = TermsLinkScreen(navController)
        composable(
            route = termsLinkWebView.toRouteString(),
            arguments = termsLinkWebView.arguments,
        ) { backStackEntry ->
            termsLinkContent(this, backStackEntry)
        }

        val genericError = MerchantRoute.GenericError
        val errorContent = CustomErrorSheetBuilder(navController)
        // The generic error sheet reached by NavigateToRouteAction must stay registered in
        // this graph for that route to resolve.
        bottomSheet(
            route = genericError.toRouteString(),
            arguments = genericError.arguments,
        ) { backStackEntry ->
            errorContent(this, backStackEntry)
        }
    }
}
