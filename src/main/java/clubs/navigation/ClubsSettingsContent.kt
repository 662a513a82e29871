/*
 * Builds the clubs settings graph with two routes: "clubs/settings_init" as a normal destination
 * and "clubs/settings_error" as a bottom sheet. The init screen receives a
 * SettingsErrorNavigation, through which it can open the error sheet on the shared navController.
 * The sheet's retry goes to a SettingsErrorRetryAction, and its close pops the back stack.
 */
package clubs.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import clubs.ui.cta.ClubsScreenUiState
import clubsettings.SettingsErrorRetryAction
import com.google.accompanist.navigation.material.bottomSheet

class ClubsSettingsContent(
    val state: ClubsScreenUiState,
    val onLeaveClub: () -> Unit,
    val onNavigateLegalText: (String, String) -> Unit,
    val onNavigateBack: () -> Unit,
    val onExitClub: () -> Unit,
    val onReload: () -> Unit,
    val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Created once per builder call, outside the destination lambdas, so recompositions reuse
        // it.
        val navigateError = SettingsErrorNavigation(navController)
        val settingsInitContent = SettingsInitContent(
            state,
            onLeaveClub,
            onNavigateLegalText,
            onNavigateBack,
            navigateError,
            onExitClub,
            onReload,
        )
        builder.composable("clubs/settings_init") {
            settingsInitContent(this, it)
        }
        // The retry gets the same navController and onLeaveClub as the init screen.
        val retryAction = SettingsErrorRetryAction(2, navController, onLeaveClub)
        val navigateBackAction = NavigateBackAction(navController)
        val errorSheet = ClubsSettingsErrorSheet(
            onClick = retryAction,
            onClose = navigateBackAction,
        )
        // The sheet route is what SettingsErrorNavigation navigates to, so the two strings must
        // stay equal.
        builder.bottomSheet("clubs/settings_error") {
            errorSheet(this, it)
        }
    }
}
