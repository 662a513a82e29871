/*
 * On invoke, navigates to the route string built from MeNavRoute.OssLibraries.instance.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToHelpRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s = MeNavRoute.OssLibraries.instance.toRouteString()
        navController.navigate(s)
    }
}
