/*
 * Builds a NavRoute for OfferListRoute that carries the chosen section under
 * DiscoverNavArgs.offerSectionArg, then navigates the held controller to it.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.navigation.route.NavRoute
import app.ui.util.NavigationHelper
import offers.OfferSectionNavigationArg

/**
 * Navigates to the offer list for the selected section.
 */
class SectionNavAction(
    val navController: NavHostController
) : Function1<OfferSectionNavigationArg, Unit> {
    override fun invoke(section: OfferSectionNavigationArg) {
        val route = DiscoverRoute.OfferListRoute
        // The builder gets both the route object and its route string, and a new NavRoute is built
        // on each call.
        val destination = NavRoute.Builder(route, route.toRouteString())
            .withArgument(DiscoverNavArgs.offerSectionArg, section)
            .build()
        // NavigationHelper receives the built NavRoute here, while NavigateToHomeAction passes it
        // a plain route string.
        NavigationHelper.navigate(navController, destination)
    }
}
