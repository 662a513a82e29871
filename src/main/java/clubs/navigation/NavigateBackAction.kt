/*
 * Pops the top destination off the controller's back stack when called; the settings error sheet
 * closes itself this way.
 */
package clubs.navigation

import androidx.navigation.NavHostController

class NavigateBackAction(
    val navController: NavHostController,
) : () -> Unit {
    override operator fun invoke() {
        navController.popBackStack()
    }
}
