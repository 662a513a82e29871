package app.nav.graph

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.retailer.navigation.RetailerRoute

class NavigateToDefaultRoute(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Opens the retailer location graph with navigateTo's default options.
     * While RetailerNavGraph registers no destinations (PENDING: see its comment) the graph has no start destination
     * and navigate() would throw (IllegalArgumentException "nearby_retailer_list is not a direct child of this NavGraph",
     * the Discover top bar's retailers button): the tap then stays on the page.
     */
    override fun invoke() {
        val graph = navController.graph.findNode(RetailerRoute.BelviNoGraphRoute.Instance.toRouteString()) as? NavGraph
        if (graph?.startDestinationRoute?.let { graph.findNode(it) } == null) return
        navController.navigate(RetailerRoute.BelviNoGraphRoute.Instance.toRouteString())
    }
}
