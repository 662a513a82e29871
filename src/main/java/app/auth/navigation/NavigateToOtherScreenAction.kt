package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * A no-argument action that hands SocialVerifyDestination.OtherScreen's route to navigator.w.
 */
class NavigateToOtherScreenAction(val navigator: NavHostController) : () -> Unit {
  override fun invoke() {
    navigator.w(SocialVerifyDestination.OtherScreen.route())
  }
}
