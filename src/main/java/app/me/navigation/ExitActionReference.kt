/*
 * Invoking it asks the held NavHostController to navigate up one destination.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class ExitActionReference(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
