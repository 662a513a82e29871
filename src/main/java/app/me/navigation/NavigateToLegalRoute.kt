/*
 * Invoking it navigates the held controller to the route string of MeBottomSheetRoute.PhotoMenu's
 * instance.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToLegalRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s =
            MeBottomSheetRoute.PhotoMenu.instance.toRouteString()
        navController.navigate(s)
    }
}
