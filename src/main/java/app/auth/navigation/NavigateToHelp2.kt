/*
 * Pops the back stack down to the landing route, leaving landing itself as the current
 * destination.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateToHelp2(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(
            route = AuthRoute.Landing.toRouteString(),
            inclusive = false
        )
    }
}
