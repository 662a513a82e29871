package app.auth.navigation

import ea.m0_2

/**
 * Navigates to the title screen with the given title as its argument.
 */
class NavigateToTitleAction(val navigator: m0_2) : (String) -> Unit {
  override fun invoke(title: String) {
    navigator.w(CommonDestination.TitleScreen.createRoute(title), null)
  }
}
