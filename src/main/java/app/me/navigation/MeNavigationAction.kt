package app.me.navigation

import androidx.navigation.NavHostController

/** The Me screen's settings row: the Me host's settings route. */
internal class MeNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Navigates by route string, so the route must be registered in the Me host's graph.
        navController.navigate(MeNavRoute.Settings2.instance.toRouteString())
    }
}
