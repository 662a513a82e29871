/*
 * Follows the global action to WelroNorFragment through NavigationHelper, applying
 * MainTabNavigator.tabNavOptions, the same options the language selection and inbox actions pass.
 */
package app.me.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import com.lanlevan.lanlevan.R

internal class NavigateToWelroNorAction(private val navController: NavController) :
    () -> Unit {
    override fun invoke() {
        val directions = ActionOnlyNavDirections(R.id.action_global_to_WelroNorFragment)
        val options = MainTabNavigator.tabNavOptions
        NavigationHelper.navigate(navController, directions, options)
    }
}
