/*
 * Pops the current destination, which is used to close the sort sheet.
 */
package app.collectiondetail

import androidx.navigation.NavController

internal class NavigateUpFunction(
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
