/*
 * Passes each new value straight to the wrapped TextFieldState, which gives text inputs a reusable
 * change callback.
 */
package app.profile.onboarding

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state2.TextFieldState

class ValueChangedHandler(
  private val field: TextFieldState
) : Function1<TextFieldValue, Unit> {
  /**
   * @param value new value of [field]
   */
  override fun invoke(value: TextFieldValue) {
    field.onValueChanged(value)
  }
}
