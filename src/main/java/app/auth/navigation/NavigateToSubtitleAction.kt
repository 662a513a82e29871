package app.auth.navigation

import androidx.navigation.NavHostController

/**
 * Reuses the title screen route, passing the subtitle as its title.
 */
class NavigateToSubtitleAction(val navigator: NavHostController) : (String) -> Unit {
  override fun invoke(subtitle: String) {
    navigator.navigate(CommonDestination.TitleScreen.createRoute(subtitle))
  }
}
