package app.auth.navigation

import ea.m0_2

/**
 * Pushes the common second screen route with no extra options.
 */
class NavigateToSecondScreenAction(val navigator: m0_2) : () -> Unit {
  override fun invoke() {
      navigator.w(CommonDestination.SecondScreen.route())
  }
}
