/*
 * Sends the held controller to the route string of MeBottomSheetRoute.Gender.instance when
 * invoked.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToProfileRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s = MeBottomSheetRoute.Gender.instance.toRouteString()
        navController.navigate(s)
    }
}
