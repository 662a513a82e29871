/*
 * Opens the route built from MeBottomSheetRoute.Location2.instance on the held NavHostController
 * when invoked.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToTermsRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s =
            MeBottomSheetRoute.Location2.instance.toRouteString()
        navController.navigate(s)
    }
}
