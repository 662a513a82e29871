package app.auth.navigation

import ea.m0_2

/**
 * Reuses the title screen route, passing the subtitle as its title.
 */
class NavigateToSubtitleAction(val navigator: m0_2) : (String) -> Unit {
  override fun invoke(subtitle: String) {
    navigator.w(CommonDestination.TitleScreen.createRoute(subtitle), null)
  }
}
