package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * A no-argument action that hands CommonDestination.SecondScreen's route to navigator.w.
 */
class NavigateToSecondScreenAction(val navigator: NavHostController) : () -> Unit {
  override fun invoke() {
      navigator.w(CommonDestination.SecondScreen.route())
  }
}
