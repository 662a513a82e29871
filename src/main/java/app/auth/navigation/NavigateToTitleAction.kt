/*
 * Builds CommonDestination.TitleScreen's route from the given title and hands it, with null, to
 * navigator.w.
 */
package app.auth.navigation

import androidx.navigation.NavHostController

class NavigateToTitleAction(val navigator: NavHostController) : (String) -> Unit {
  override fun invoke(title: String) {
    navigator.w(CommonDestination.TitleScreen.createRoute(title), null)
  }
}
