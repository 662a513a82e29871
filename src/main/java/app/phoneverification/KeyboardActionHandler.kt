package app.phoneverification

import androidx.compose.foundation.text.KeyboardActionScope
import app.ui.state2.TextFieldState

// Keyboard action that passes the current text to the callback
class KeyboardActionHandler(
    private val onAction: (String) -> Unit,
    private val phoneState: TextFieldState
) : (KeyboardActionScope) -> Unit {

    /**
     * The scope is ignored. Any keyboard action sends the text as it is at that moment.
     */
    override fun invoke(scope: KeyboardActionScope) {
        onAction(phoneState.getText())
    }
}
