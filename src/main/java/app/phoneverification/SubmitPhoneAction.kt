package app.phoneverification

import app.ui.state2.TextFieldState

// Passes the current text to the submit callback
class SubmitPhoneAction(
    private val onSubmit: (String) -> Unit,
    private val phoneState: TextFieldState
) : () -> Unit {

    /**
     * The text is read at click time, so the latest edit is submitted.
     */
    override fun invoke() {
        onSubmit(phoneState.getText())
    }
}
