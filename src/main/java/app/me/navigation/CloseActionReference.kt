/*
 * Pops one level by calling navigateUp on the held NavHostController when invoked.
 */
package app.me.navigation

import androidx.navigation.NavHostController

internal class CloseActionReference(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
