/*
 * Pops back to the prompt screen, keeping it, before the gender sheet opens.
 */
package app.demographic.prompt

import androidx.navigation.NavOptionsBuilder

data object NavigateToRouteWithGenderPopUp : (NavOptionsBuilder) -> Unit {
  override fun invoke(navBuilder: NavOptionsBuilder) {
    navBuilder.popUpTo(
      route = IxroVikNavigation.GenderRoute.route,
      PopUpToNotInclusiveGender,
    )
  }
}
