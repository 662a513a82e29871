/*
 * Rebuilds a SecureTextFieldState from the list that TextFieldStateSaver writes. Index 0 holds the
 * saved field value, or false when none was saved. Index 1 holds the error, with "" meaning none.
 * Index 2 holds the visibility flag. The callbacks, allowed characters and length limit are not in
 * the list, so the constructor supplies them.
 */
package app.ui.state2

import app.text.filter.AllowedCharacters
import t3.TextFieldValue

class SecureTextFieldRestorer(
    private val filter: ((String) -> Boolean)?,
    private val inputTransformation: ((TextFieldValue) -> TextFieldValue?)?,
    private val onAutofillSuccess: (String) -> Unit,
    private val allowedCharacters: AllowedCharacters,
    private val maxLength: Int
) : (List<Any?>) -> SecureTextFieldState {

    /**
     * A false or missing saved value becomes an empty TextFieldValue, and a blank error becomes
     * null, so an error of "  " is dropped.
     */
    override fun invoke(saveable: List<Any?>): SecureTextFieldState {
        return SecureTextFieldState(
            initialValue = saveable[0]
                .takeIf { it != false }
                ?.let { with(TextFieldValue.Saver) { restore(it) } }
                ?: TextFieldValue(),
            initialPasswordVisible = saveable[2] as Boolean,
            filter = filter,
            inputTransformation = inputTransformation,
            onAutofilledSuccessful = onAutofillSuccess,
            allowableCharactersDelegate = allowedCharacters,
            initialError = (saveable[1] as String).ifBlank { null },
            maxLength = maxLength
        )
    }
}
