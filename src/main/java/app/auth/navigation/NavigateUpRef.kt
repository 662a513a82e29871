/*
 * Callback that calls navigateUp on the held controller each time it is invoked.
 */
package app.auth.navigation

import androidx.navigation.NavHostController

public class NavigateUpRef(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
