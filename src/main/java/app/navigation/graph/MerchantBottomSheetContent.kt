package app.navigation.graph

import app.shop.terms.TermsAndConditionsBottomSheet
import app.shop.terms.model.TermsSheetEvent

/**
 * Terms and conditions bottom sheet content for a merchant
 */
class MerchantBottomSheetContent(
    private val navController: ea.m0_2
) : (g1.t_2, ea.m_2, y1.k_2, Int) -> Unit {
    /**
     * Shows terms for the merchant id from the entry; it may be null if absent.
     */
    override fun invoke(
        scope: g1.t_2,
        backStackEntry: ea.m_2,
        composer: y1.k_2,
        changed: Int
    ) {
        val bundle = backStackEntry.a()
        val merchantId = bundle?.getString("merchant_id")

        // Terms links open the web view inside this graph, and dismissing pops one entry.
        TermsAndConditionsBottomSheet(
            merchantId = merchantId,
            launchSource = TermsSheetEvent.Source.TRANSITION,
            transitionUrl = null,
            onDismissAction = navController::navigateUp,
            onDisplayTermsAction = UrlNavigationHandler(navController)
        )
    }
}
