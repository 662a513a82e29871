/*
 * Holds a form's text field state, its enabled and read-only flags, and a callback taking the
 * submitted string.
 */
package app.input.form

import app.handlers.DialogCallback
import app.ui.state2.TextFieldState

class InputFormState(val input: TextFieldState, val enabled: Boolean, val readOnly: Boolean, onSubmit: DialogCallback) {
    val onSubmit: (String) -> Unit = onSubmit
}
