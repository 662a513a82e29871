/*
 * Pops every entry above the corrections route and keeps that route itself, since inclusive is
 * false. Nothing is popped if the route is absent.
 */
package app.corrections.nav

import androidx.navigation.NavHostController
import corrections.routes.CorrectionsRoutes

internal class NavigateToRouteNoPopAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(CorrectionsRoutes.corrections.toRouteString(), false)
    }
}
