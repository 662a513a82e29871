/*
 * Final no-argument callback that calls navigateUp on the held controller.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateUpHandler(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
