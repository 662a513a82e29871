package app.navigation.graph

import ea.m0_2
import ea.p_2
import app.navigation.args.MerchantRoute

/**
 * Opens the MerchantRoute graph route, passing true to p_2.A.
 */
class ReloadWithRetryAction(
    private val navController: m0_2,
) : () -> Unit {
    override fun invoke() {
        val route = MerchantRoute.Graph.GRAPH.toRouteString()
        p_2.A(navController, route, true)
    }
}
