/*
 * Forwards each new TextFieldValue to the receiver's tryUpdateValue, so it can serve as a field
 * change callback.
 */
package app.phoneverification

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state2.TextFieldState

class OtpValueChangeAdapter(
    val receiver: TextFieldState
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        receiver.tryUpdateValue(value)
    }
}
