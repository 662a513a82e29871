/*
 * When invoked, calls navigateUp on the held NavHostController, going up one level in the graph.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class SwitchDismissReference(
    private val mode: Int,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
