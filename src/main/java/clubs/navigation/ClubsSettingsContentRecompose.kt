/*
 * Holds the settings screen's state, nav controller and callbacks and, when invoked from a
 * composable, passes them positionally to SettingsContent. Because the arguments are positional,
 * the field order must match SettingsContent's parameters; navController comes second here but
 * last in ClubsSettingsContent.
 */
package clubs.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import clubs.ui.cta.ClubsScreenUiState

class ClubsSettingsContentRecompose(
    val state: ClubsScreenUiState,
    val navController: NavHostController,
    val onLeaveClub: () -> Unit,
    val onNavigateLegalText: (url: String, source: String) -> Unit,
    val onNavigateBack: () -> Unit,
    val onExitClub: () -> Unit,
    val onReload: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        SettingsContent(
            state,
            navController,
            onLeaveClub,
            onNavigateLegalText,
            onNavigateBack,
            onExitClub,
            onReload,
        )
    }
}
