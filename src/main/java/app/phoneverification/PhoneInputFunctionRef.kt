/*
 * Wraps a phone input state as a plain function, so each new TextFieldValue passed in goes
 * straight to its tryUpdateValue.
 */
package app.phoneverification

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state.PhoneNumberInputState

class PhoneInputFunctionRef(private val phoneInputState: PhoneNumberInputState) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        phoneInputState.tryUpdateValue(value)
    }
}
