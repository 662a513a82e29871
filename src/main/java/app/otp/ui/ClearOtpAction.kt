/*
 * Serves as an (Int) -> Unit click handler: invoking it swaps the input state's value for an empty
 * TextFieldValue, then calls onComplete before onReset.
 */
package app.otp.ui

import androidx.compose.ui.text.input.TextFieldValue
import otpinput.OtpInputState

// Clears the entered code, then runs both callbacks.
internal class ClearOtpAction(
    private val state: OtpInputState,
    private val onComplete: () -> Unit,
    private val onReset: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(digitCount: Int) {
        state.textFieldValue = TextFieldValue()
        onComplete()
        onReset()
    }
}
