/*
 * Closes the current screen by popping the top back stack entry.
 */
package app.corrections.nav

import androidx.navigation.NavHostController

internal class NavigateBackReference(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
