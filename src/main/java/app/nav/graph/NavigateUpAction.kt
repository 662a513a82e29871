/*
 * Wraps navigateUp as a plain no-argument callback.
 */
package app.nav.graph

import androidx.navigation.NavHostController

class NavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
