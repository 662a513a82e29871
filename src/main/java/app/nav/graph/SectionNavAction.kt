package app.nav.graph

import app.navigation.route.NavRoute
import app.ui.util.NavigationHelper
import sections.OfferSectionNavigationArg

/**
 * Navigates to the offer list for the selected section.
 */
class SectionNavAction(
    val navController: ea.m0_2
) : Function1<OfferSectionNavigationArg, Unit> {
    /**
     * The section travels as a route argument, so the offer list reads it from its back stack
     * entry rather than from this action.
     */
    override fun invoke(section: OfferSectionNavigationArg) {
        val route = DiscoverRoute.OfferListRoute.instance
        val destination = NavRoute.Builder(route, route.toRouteString())
            .withArgument(DiscoverNavArgs.offerSectionArg, section)
            .build()
        NavigationHelper.navigate(navController, destination)
    }
}
