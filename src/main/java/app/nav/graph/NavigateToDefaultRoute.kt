package app.nav.graph

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.retailer.navigation.RetailerRoute

class NavigateToDefaultRoute(
    private val navController: NavHostController
) : () -> Unit {
    /**
     * Opens the retailer location graph with navigateTo's default options, at its start (the nearby retailers list that
     * RetailerNavGraph registers). A graph without its start destination would make navigate() throw (IllegalArgumentException
     * "nearby_retailer_list is not a direct child of this NavGraph"): the tap then stays on the page.
     */
    override fun invoke() {
        val graph = navController.graph.findNode(RetailerRoute.BelviNoGraphRoute.Instance.toRouteString()) as? NavGraph
        if (graph?.startDestinationRoute?.let { graph.findNode(it) } == null) return
        navController.navigate(RetailerRoute.BelviNoGraphRoute.Instance.toRouteString())
    }
}
