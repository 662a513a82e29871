package clubs.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.article.ui.OptOutScreen
import clubs.ui.cta.ClubsScreenUiState

/**
 * Registers the settings start destination on the caller's graph; the route string must match the
 * start route passed to BottomSheetNavHost in SettingsContent.
 */
internal fun NavGraphBuilder.clubsSettingsContent(
  state: ClubsScreenUiState,
  onLeaveClub: () -> Unit,
  onNavigateLegalText: (String, String) -> Unit,
  onNavigateBack: () -> Unit,
  onExitClub: () -> Unit,
  onReload: () -> Unit,
  navController: NavHostController,
) {
  composable("clubs/settings_init") {
    OptOutScreen(
      state,
      onLeaveClub,
      onNavigateLegalText,
      onNavigateBack,
      { navController.popBackStack() },
      onExitClub,
      onReload,
    )
  }
}
