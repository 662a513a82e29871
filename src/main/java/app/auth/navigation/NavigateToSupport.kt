/*
 * Pushes the auth no-connection error route onto the back stack each time it is invoked.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateToSupport(
    private val navController: NavController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = AuthRoute.NoConnectionError.toRouteString()
        )
    }
}
