/*
 * Pushes the submit route on top of the current back stack entry without popping anything.
 */
package app.corrections.nav

import androidx.navigation.NavHostController
import corrections.routes.CorrectionsRoutes

internal class NavigateToRouteAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate(CorrectionsRoutes.submit.toRouteString())
}
