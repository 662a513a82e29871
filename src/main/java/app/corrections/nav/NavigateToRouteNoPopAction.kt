package app.corrections.nav

import androidx.navigation.NavHostController

/**
 * Pops back to the start route and keeps it, because inclusive is false.
 */
internal class NavigateToRouteNoPopAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(EditReceiptRoutes.Start.route, false)
    }
}
