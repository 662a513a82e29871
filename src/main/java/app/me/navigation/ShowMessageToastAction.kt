/*
 * Takes a message, builds a route for it with MeBottomSheetRoute.Create.createRoute, and navigates
 * the held controller there.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class ShowMessageToastAction(private val navController: NavHostController) :
    (String) -> Unit {
    override fun invoke(message: String) {
        var s = MeBottomSheetRoute.Create.createRoute(message)
        navController.navigate(s)
    }
}
