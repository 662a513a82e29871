package app.phoneverification

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.state2.TextFieldState

// Forwards text field changes to the state
class TextValueFunctionReference(
    private val phoneState: TextFieldState
) : (TextFieldValue) -> Unit {

    /**
     * Exists so the forwarding has a stable identity instead of a fresh lambda.
     */
    override fun invoke(value: TextFieldValue) {
        phoneState.onValueChanged(value)
    }
}
