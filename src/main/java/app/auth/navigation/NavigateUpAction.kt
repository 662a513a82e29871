/*
 * Moves one level up the navigation hierarchy through NavController.navigateUp.
 */
package app.auth.navigation

import androidx.navigation.NavController

class NavigateUpAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
