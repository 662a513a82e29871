/*
 * Navigates the controller to the settings error sheet route when called; ClubsSettingsContent
 * must have registered that route.
 */
package clubs.navigation

import androidx.navigation.NavHostController

class SettingsErrorNavigation(
    val navController: NavHostController,
) : () -> Unit {
    override operator fun invoke() {
        navController.navigate("clubs/settings_error")
    }
}
