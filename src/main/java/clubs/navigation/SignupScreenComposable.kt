package clubs.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.article.ui.OptOutScreen
import app.ui.error.ErrorBottomSheetWithContent
import clubs.ui.cta.ClubsScreenUiState
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

/**
 * Registers the settings start destination and its error sheet on the caller's graph; the start
 * route string must match the start route passed to BottomSheetNavHost in SettingsContent.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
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
      SettingsErrorNavigation(navController),
      onExitClub,
      onReload,
    )
  }
  // The error is shown as a bottom sheet over the settings screen; retry closes it and leaves again.
  bottomSheet("clubs/settings_error") {
    ErrorBottomSheetWithContent(
      onRetry = { navController.popBackStack(); onLeaveClub() },
      onClose = { navController.popBackStack() },
    )
  }
}
