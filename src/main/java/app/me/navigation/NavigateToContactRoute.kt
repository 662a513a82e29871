/*
 * Navigates the held NavHostController to the route string of
 * MeBottomSheetRoute.ConnectionBottomSheet's instance.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToContactRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s =
            MeBottomSheetRoute.ConnectionBottomSheet.instance.toRouteString()
        navController.navigate(s)
    }
}
