package app.nav.graph

import app.demographic.prompt.IxroVikRoute
import app.ui.util.NavigationHelper

/**
 * Navigates to the demographic prompt, popping up to the discover home route.
 */
class NavigateToSearchAction(
    val navController: ea.m0_2
) : Function0<Unit> {
    override fun invoke() {
        // Despite the class name, the target is the demographic prompt entry route.
        val route = IxroVikRoute.Entry.instance.route()
        // Popping to home first keeps repeated calls from stacking prompts above home.
        NavigationHelper.navigateWithOptions(navController, route, SafeNavigateToHomeAction)
    }
}
