package app.corrections.nav

import androidx.navigation.NavHostController

/**
 * Pushes the secondary route and keeps the current entry on the stack.
 */
internal class NavigateToSecondaryRouteAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(EditReceiptRoutes.Secondary.route)
    }
}
