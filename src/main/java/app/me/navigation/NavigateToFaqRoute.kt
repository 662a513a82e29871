/*
 * Opens the DuplicateDialog entry of MeBottomSheetRoute by navigating to its route string on
 * invoke.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToFaqRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s =
            MeBottomSheetRoute.DuplicateDialog.instance.toRouteString()
        navController.navigate(s)
    }
}
