/*
 * Returns to Discover home with the prompt-completed argument set to the string "true". Before the
 * new home entry is pushed, every entry above the existing home entry is popped.
 */
package app.nav.graph

import androidx.navigation.NavController
import app.navigation.route.NavRoute

class NavigateToSearchAction2(val navController: NavController) : () -> Unit {
    override fun invoke() {
        val homeRoute = DiscoverRoute.DiscoverHomeRoute
        val route = NavRoute.Builder(homeRoute, homeRoute.toRouteString())
            .withArgument(DiscoverNavArgs.offersPromptCompletedArg, true.toString())
            .build()
        val safeNavigate = SafeNavigateToDiscover
        navController.navigate(route, safeNavigate)
    }
}
