/*
 * No-argument callback that returns to the previous destination by calling navigateUp on the held
 * controller.
 */
package app.auth.navigation

import androidx.navigation.NavController

open class NavigateUpAdapter(private val navController: NavController, private val index: Int) :
    () -> Unit {
    override operator fun invoke() {
        navController.navigateUp()
    }
}
