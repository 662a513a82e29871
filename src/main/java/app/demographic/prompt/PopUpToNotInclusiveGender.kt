/*
 * Keeps the popUpTo target on the back stack instead of removing it.
 */
package app.demographic.prompt

import androidx.navigation.PopUpToBuilder

data object PopUpToNotInclusiveGender : (PopUpToBuilder) -> Unit {
  override fun invoke(popUpToBuilder: PopUpToBuilder) {
    popUpToBuilder.inclusive = false
  }
}
