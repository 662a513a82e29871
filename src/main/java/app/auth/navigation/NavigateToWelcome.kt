/*
 * Pushes the route of ReceiptRepository.ReceiptRoute.instance onto the back stack each time it is
 * invoked.
 */
package app.auth.navigation

import androidx.navigation.NavHostController

internal class NavigateToWelcome(private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigate(ReceiptRepository.ReceiptRoute.instance.toRouteString())
    }
}
