/*
 * Builds the merchant transition screen from string arguments on the back-stack entry. It reads
 * the merchant id, url, analytics value and launch source name, turns the name into a
 * LaunchSource, packs everything into Args and renders ViewCategoryRoute. Every callback is bound
 * to the same NavHostController.
 */
package app.navigation.graph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.fetchshop.transition.Args
import app.shop.launch.LaunchSource
import fetchshop.routes.ViewCategoryRoute

/**
 * Merchant transition screen content with ViewCategoryRoute
 */
class MerchantScreenContent(
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Arguments may be null; then every value read below is null and the screen still renders.
        val bundle = backStackEntry.arguments
        val merchantId = bundle?.getString("merchant_id")
        val merchantUrl = bundle?.getString("merchant_url")
        val analyticsValue = bundle?.getString("analytics_value")
        val launchSourceString = bundle?.getString("launch_source")

        // valueOf is case-sensitive and must match a constant name exactly. For example, "SEARCH"
        // resolves but "search" throws, and that case becomes a null launch source instead of a
        // crash.
        val launchSource = launchSourceString?.let {
            try {
                LaunchSource.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        val transitionArgs = Args(
            launchSource = launchSource,
            merchantId = merchantId,
            customMerchantUrl = merchantUrl,
            analyticsValue = analyticsValue
        )

        // Terms open the terms sheet of this graph, a launch error goes to the generic error
        // route through NavigateToRouteAction, and dismissing pops one entry.
        // Dropped (no counterpart): merchantState, callTargetAction.
        ViewCategoryRoute(
            transitionArgs = transitionArgs,
            termsAndConditionsBottomSheetContent = SearchResultAction(navController),
            onDismissAction = { navController.navigateUp() },
            onDisplayTermsAction = NavigateToRouteAction(navController)
        )
    }
}
