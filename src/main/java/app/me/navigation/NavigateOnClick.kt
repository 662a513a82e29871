/*
 * Click callback that navigates the given controller to the Details route on each call.
 */
package app.me.navigation

import androidx.navigation.NavHostController
import app.me.routes.UpdateMeRoutes

internal class NavigateOnClick(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(UpdateMeRoutes.Details.route)
    }
}
