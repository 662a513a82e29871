/*
 * Back-and-close callback for the screen and sheets here, which navigates up once.
 */
package app.ralranor.navigation

import androidx.navigation.NavController

internal class NavigateUpReference(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
