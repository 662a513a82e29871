package app.navigation.graph

import app.shop.launch.LaunchSource
import app.fetchshop.transition.TransitionArgs
import fetchshop.routes.ViewCategoryRoute

/**
 * Merchant transition screen content with ViewCategoryRoute
 */
class MerchantScreenContent(
    private val navController: ea.m0_2
) : (a1.t_2, ea.m_2, y1.k_2, Int) -> Unit {
    override fun invoke(
        scope: a1.t_2,
        backStackEntry: ea.m_2,
        composer: y1.k_2,
        changed: Int
    ) {
        // A missing bundle or key leaves the matching value null instead of failing.
        val bundle = backStackEntry.a()
        val merchantId = bundle?.getString("merchant_id")
        val merchantUrl = bundle?.getString("merchant_url")
        val analyticsValue = bundle?.getString("analytics_value")
        val launchSourceString = bundle?.getString("launch_source")

        // An unknown launch source name becomes null rather than throwing
        // IllegalArgumentException.
        val launchSource = launchSourceString?.let {
            try {
                LaunchSource.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        val transitionArgs = TransitionArgs(
            launchSource = launchSource,
            merchantId = merchantId,
            merchantUrl = merchantUrl,
            analyticsValue = analyticsValue
        )

        // Terms display goes to the generic error route through NavigateToRouteAction, and
        // dismissing pops one entry.
        ViewCategoryRoute(
            transitionArgs = transitionArgs,
            merchantState = null,
            termsAndConditionsBottomSheetContent = MerchantBottomSheetContentArgs(backStackEntry, navController),
            callTargetAction = CallTargetAction(navController),
            onDismissAction = navController::navigateUp,
            onDisplayTermsAction = NavigateToRouteAction(navController)
        )
    }
}
