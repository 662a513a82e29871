package app.referral.ui

import app.input.form.InputFormState

/**
 * Submits the entered code unless the input currently reports an error.
 */
internal fun submitCodeIfValid(state: InputFormState) {
    val input = state.input
    // A non-null error drops the submit without any other feedback.
    if (input.error == null) {
        state.onSubmit(input.text)
    }
}
