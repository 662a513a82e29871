package app.auth.navigation

import ea.m0_2

/**
 * Pushes the other screen of the social verify flow.
 */
class NavigateToOtherScreenAction(val navigator: m0_2) : () -> Unit {
  override fun invoke() {
    navigator.w(SocialVerifyDestination.OtherScreen.route())
  }
}
