package app.phoneverification

import app.ui.state2.PhoneTextFieldState

/**
 * A submit handler for a phone number [PhoneTextFieldState] that forwards the current field text
 * to [onSubmitClick] when invoked.
 */
class PhoneNumberSubmitAction(
    private val onSubmitClick: (String) -> Unit,
    private val phoneInputState: PhoneTextFieldState,
) : () -> Unit {
    override fun invoke() {
        // Reads the text at invoke time, so the latest field value is submitted.
        onSubmitClick(phoneInputState.text)
    }
}
