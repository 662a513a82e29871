/*
 * Each call moves up one level in the held controller's back stack through navigateUp.
 */
package app.auth.navigation

import androidx.navigation.NavController

open class NavigateUpCallback(private val navController: NavController, private val index: Int) :
    () -> Unit {
    override operator fun invoke() {
        navController.navigateUp()
    }
}
