/*
 * Copies the zip code validation result into a text field. An error puts its message in the field,
 * the idle state clears it, and any other state leaves it as it is.
 */
package app.profile.onboarding

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state2.TextFieldState
import app.onboarding.OnboardingLocationUiState
import app.zipcode.ZipCodeValidationRequestState

class InputStateForwarder(
  private val state: OnboardingLocationUiState,
  private val field: TextFieldState
) : Function0<Unit> {
  /**
   * Takes no arguments, so an instance can go wherever a no-argument callback is expected.
   */
  override fun invoke() {
    val requestState = state.zipCodeValidationRequestState
    if (requestState is ZipCodeValidationRequestState.Error) {
      field.onValueChanged(TextFieldValue(
          (state.zipCodeValidationRequestState as ZipCodeValidationRequestState.Error).error.message))
    } else {
      if (requestState == ZipCodeValidationRequestState.Idle) {
        field.onValueChanged(TextFieldValue(""))
      }
    }
  }
}
