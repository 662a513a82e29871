package app.corrections.nav

import androidx.navigation.NavHostController

/**
 * Pushes the product selection route on top of the current entry.
 */
internal class NavigateToRouteAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate(EditReceiptRoutes.ProductSelection.route)
}
