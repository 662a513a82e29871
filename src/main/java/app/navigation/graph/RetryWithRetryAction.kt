/*
 * CustomErrorSheetBuilder uses this as its close action; it behaves exactly like
 * ReloadWithRetryAction.
 */
package app.navigation.graph

import androidx.navigation.NavHostController
import app.navigation.args.MerchantRoute

/**
 * Pops the MerchantRoute graph route, inclusive.
 */
class RetryWithRetryAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        val route = MerchantRoute.Graph.toRouteString()
        // The Boolean result of popBackStack is ignored.
        navController.popBackStack(route, true)
    }
}
