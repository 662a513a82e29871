/*
 * Navigates to the route of MeBottomSheetRoute.GenericBottomSheet's instance each time it is
 * invoked.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToPrivacyRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s =
            MeBottomSheetRoute.GenericBottomSheet.instance.toRouteString()
        navController.navigate(s)
    }
}
