/*
 * Shows the club settings flow inside a bottom-sheet navigation host. The settings screen and its
 * error sheet are registered on that host by clubsSettingsContent, which receives the same
 * controller so that it can open and pop sheets.
 */
package clubs.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.BottomSheetNavHost
import clubs.ui.cta.ClubsScreenUiState

@Composable
fun SettingsContent(
  state: ClubsScreenUiState,
  navController: NavHostController = rememberNavController(),
  onLeaveClub: () -> Unit,
  onNavigateLegalText: (String, String) -> Unit,
  onNavigateBack: () -> Unit,
  onExitClub: () -> Unit,
  onReload: () -> Unit,
) {
  // The start route has to match the route that clubsSettingsContent registers, or the host has no
  // start destination.
  BottomSheetNavHost(navController, "clubs/settings_init") {
    clubsSettingsContent(
      state,
      onLeaveClub,
      onNavigateLegalText,
      onNavigateBack,
      onExitClub,
      onReload,
      navController
    )
  }
}
