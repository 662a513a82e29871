/*
 * Navigates to the landing route when invoked, through the navigateTo helper with popUpToCurrent
 * set to false.
 */
package app.auth.navigation

import androidx.navigation.NavHostController

internal class NavigateToLanding(private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigateTo(
            route = AuthRoute.Landing.toRouteString(), popUpToCurrent = false
        )
    }
}
