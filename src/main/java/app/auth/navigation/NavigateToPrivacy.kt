/*
 * Pushes the phone auth no-connection error route, taken from its shared instance, onto the back
 * stack.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateToPrivacy(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = PhoneAuthRoute.NoConnectionErrorRoute.instance.toRouteString()
        )
    }
}
