package app.navigation3

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.home.bottomnav.BottomSheetNavHost
import language.selection2.LanguageSelectionViewModel

object FragmentNavScreen {
  /**
   * The language selection fragment's content: its own nav host (bottom sheets enabled, only ever
   * hidden or fully expanded) over the language selection route. Dropped (no counterpart):
   * OfferNavigationBar.show (exists nowhere; its click lambda is another screen's, a phone
   * verification callback).
   */
  @Composable
  fun showScreen(
    fragmentNavController: NavController,
    viewModel: LanguageSelectionViewModel,
  ) {
    val navController = rememberNavController()
    val route = LanguageSelectionRoutes.LanguageSelectionScreen.route()
    // The builder gets the outer fragment controller, so back from the screen leaves the
    // fragment.
    val builder = NavHostBuilder(viewModel, fragmentNavController)
    BottomSheetNavHost(navController = navController, startDestination = route) { builder(this) }
  }
}
