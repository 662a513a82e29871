/*
 * Pushes the phone auth generic error route, taken from its shared instance, onto the back stack.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateToTerms(
    private val navController: NavController
): () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = PhoneAuthRoute.GenericErrorRoute.instance.toRouteString()
        )
    }
}
