/*
 * Callback that moves the NavHostController up one destination each time it is invoked.
 */
package app.navigation.graph

import androidx.navigation.NavHostController

class NavigateUpHandler(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
