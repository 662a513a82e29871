/*
 * Navigates the held controller to the MelleRexRoute route string through NavigationHelper,
 * passing no extra options.
 */
package app.nav.graph

import androidx.navigation.NavHostController
import app.ui.util.NavigationHelper

/**
 * Navigates to the boost list route.
 */
class NavigateToHomeAction(
    val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        val route = DiscoverRoute.MelleRexRoute.toRouteString()
        NavigationHelper.navigate(navController, route)
    }
}
