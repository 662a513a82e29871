/*
 * Wraps navigateUp on the held controller as a no-argument back callback.
 */
package app.auth.navigation

import androidx.navigation.NavController

open class NavigateBackCallback(private val navController: NavController) : () -> Unit {
    override operator fun invoke() {
        navController.navigateUp()
    }
}
