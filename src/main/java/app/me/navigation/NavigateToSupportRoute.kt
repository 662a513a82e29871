/*
 * Navigates to MeNavRoute.Support's route string, read from the object itself rather than an
 * instance.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class NavigateToSupportRoute(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        val s =
            MeNavRoute.Support.toRouteString()
        navController.navigate(s)
    }
}
