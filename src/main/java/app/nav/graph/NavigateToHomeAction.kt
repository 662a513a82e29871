package app.nav.graph

import app.ui.util.NavigationHelper

/**
 * Navigates to the boost list route.
 */
class NavigateToHomeAction(
    val navController: ea.m0_2
) : Function0<Unit> {
    override fun invoke() {
        // Navigates by route string, with no arguments or options.
        val route = DiscoverRoute.MelleRexRoute.instance.toRouteString()
        NavigationHelper.navigate(navController, route)
    }
}
