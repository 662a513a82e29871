package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * Navigates to the default action route of the auth flow on each call.
 */
class NavigateToRoute(
    val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(AuthRoute.DefaultAction.route)
    }
}
