package app.navigation3

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.resources4.StringIds
import language.selection2.LanguageSelectionViewModel
import language.selection3.LanguageSelectionScreenLambda

class NavHostBuilder(
  private val state: LanguageSelectionViewModel,
  private val navController: NavController,
) : (NavGraphBuilder) -> Unit {
  override fun invoke(builder: NavGraphBuilder) {
    // Start route and the only registered destination share this route, so they must stay equal.
    val route = LanguageSelectionRoutes.LanguageSelectionScreen.route()
    builder.composable(route) {
      // The route's screen (ReferralScreen, exists nowhere) is the language selection screen over the
      // view model's state: back (app bar, error button) pops, a tapped language is applied.
      LanguageSelectionScreenLambda(
        state = state.languageSelectionState.value,
        index = StringIds.language_selection_screen_title,
        // Pops the fragment-level back stack, not the inner nav host (ReferralStoreLambda kind 0's
        // job; that class is not built: its other kind needs a DataStoreFactory that exists nowhere).
        onRetry = { navController.popBackStack() },
        onLanguageSelected = state::updateLanguage,
      ).invoke()
    }
  }
}
