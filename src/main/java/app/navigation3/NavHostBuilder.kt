package app.navigation3

import ea.NavController2
import ea.NavGraphBuilder
import ga.ComposeScaffold2
import language.selection2.LanguageSelectionViewModel
import kc0.ReferralScreen

class NavHostBuilder(
  private val state: LanguageSelectionViewModel,
  private val navController: NavController2,
) : (NavGraphBuilder) -> Unit {
  override fun invoke(builder: NavGraphBuilder) {
    // Start route and the only registered destination share this route, so they must stay equal.
    val route = LanguageSelectionRoutes.LanguageSelectionScreen.route()
    ComposeScaffold2.composable(builder, route) {
      // Kind 0 makes the lambda pop the fragment-level back stack, not the inner nav host.
      val referralStore = ReferralStoreLambda(navController, 0)
      ReferralScreen(state, referralStore)
    }
  }
}
