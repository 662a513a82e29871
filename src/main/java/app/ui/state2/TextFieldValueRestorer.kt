/*
 * Rebuilds a plain TextFieldState from the same list layout. It reads the saved value at index 0
 * and the error at index 1, and ignores index 2. The constructor supplies the filter,
 * transformation, callback, allowed characters and length limit, which are not saved.
 */
package app.ui.state2

import app.text.filter.AllowedCharacters
import t3.TextFieldValue

class TextFieldValueRestorer(
    private val filter: ((String) -> Boolean)?,
    private val inputTransformation: ((TextFieldValue) -> TextFieldValue?)?,
    private val onAutofillSuccess: (String) -> Unit,
    private val allowedCharacters: AllowedCharacters,
    private val maxLength: Int
) : (List<Any?>) -> TextFieldState {
    override fun invoke(saveable: List<Any?>): TextFieldState {
        return TextFieldState(
            initialValue = saveable[0]
                .takeIf { it != false }
                ?.let { with(TextFieldValue.Saver) { restore(it) } }
                ?: TextFieldValue(),
            initialError = (saveable[1] as String).ifBlank { null },
            filter = filter,
            inputTransformation = inputTransformation,
            onAutofilledSuccessfully = onAutofillSuccess,
            allowableCharactersDelegate = allowedCharacters,
            maxLength = maxLength
        )
    }
}
