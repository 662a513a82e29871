/*
 * Pops back to the prompt screen, keeping it, before the location sheet opens.
 */
package app.demographic.prompt

import androidx.navigation.NavOptionsBuilder

data object NavigateToRouteWithExitPopUp : (NavOptionsBuilder) -> Unit {
  override fun invoke(navBuilder: NavOptionsBuilder) {
    navBuilder.popUpTo(
      route = IxroVikNavigation.GenderRoute.route,
      PopUpToNotInclusiveExit,
    )
  }
}
