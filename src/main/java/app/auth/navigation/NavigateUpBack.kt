/*
 * Sends the controller one level up through NavController.navigateUp when invoked.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateUpBack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
