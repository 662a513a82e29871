package app.navigation.graph

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.shop.terms.TermsAndConditionsBottomSheet

/**
 * Terms and conditions bottom sheet content for a merchant
 */
class MerchantBottomSheetContent(
    private val navController: NavHostController
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    /**
     * Shows terms for the merchant id from the entry; it may be null if absent.
     */
    @Composable
    override fun invoke(
        scope: ColumnScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val bundle = backStackEntry.arguments
        val merchantId = bundle?.getString("merchant_id")

        // Terms links open the web view inside this graph, and dismissing pops one entry.
        // Dropped (no counterpart): launchSource (TermsSheetEvent.Source, the sheet's analytics
        // source, exists nowhere), transitionUrl (null here).
        TermsAndConditionsBottomSheet(
            merchantId = merchantId,
            onDismissAction = { navController.navigateUp() },
            onDisplayTermsAction = UrlNavigationHandler(navController),
        )
    }
}
