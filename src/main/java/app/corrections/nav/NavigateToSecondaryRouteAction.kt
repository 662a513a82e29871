package app.corrections.nav

import androidx.navigation.NavHostController
import corrections.routes.CorrectionsRoutes

/**
 * Pushes the secondary route (the receipt images) and keeps the current entry on the stack.
 */
internal class NavigateToSecondaryRouteAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(CorrectionsRoutes.product.toRouteString())
    }
}
