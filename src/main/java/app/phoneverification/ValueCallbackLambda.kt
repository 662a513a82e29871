package app.phoneverification

import app.ui.state2.TextFieldState
import app.profile.ProfileUiState

// Passes the current text (kind 0) or the given item to the callback
class ValueCallbackLambda(
    val kind: Int,
    private val phoneState: Any,
    private val onAction: (Any) -> Unit
) : () -> Unit {

    /**
     * phoneState must be a TextFieldState for kind 0 and a ProfileUiState for any other kind, or
     * the cast throws.
     */
    override fun invoke() {
        when (kind) {
            // The text is read when invoked, not when constructed.
            0 -> onAction((phoneState as TextFieldState).getText())
            else -> onAction(phoneState as ProfileUiState)
        }
    }
}
