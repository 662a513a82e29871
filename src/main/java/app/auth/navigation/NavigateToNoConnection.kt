/*
 * Pushes the no-connection error route onto the back stack each time it is invoked.
 */
package app.auth.navigation

import androidx.navigation.NavHostController

internal class NavigateToNoConnection(private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(AuthRoute.NoConnectionError.toRouteString())
    }
}
