/*
 * Holds an editable text field's value and error as observable state. Every edit goes through
 * tryUpdateValue, which checks the length limit, then the filter, then each character. An accepted
 * value that changes the text clears the error. updateText builds on this to report each newly
 * accepted text once to the callback.
 */
package app.ui.state2

import app.text.filter.CharFilter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class TextFieldState(
    initialValue: TextFieldValue,
    initialError: String?,
    private val filter: ((String) -> Boolean)?,
    private val inputTransformation: ((TextFieldValue) -> TextFieldValue?)?,
    private val onAutofilledSuccessfully: (String) -> Unit,
    private val allowableCharactersDelegate: CharFilter,
    private val maxLength: Int
) {

    /**
     * Starts with the cursor at the end: for the initial text "abc", the selection is 3..3.
     */
    private var textState: TextFieldValue by mutableStateOf(
        value = initialValue.copy(
            selection = TextRange(
                start = initialValue.annotatedString.text.length,
                end = initialValue.annotatedString.text.length
            )
        )
    )

    private var currentError by mutableStateOf(initialError)

    /**
     * Last text passed to the callback. It starts as the initial text, so calling updateText with
     * that same text does not fire it.
     */
    private var committedValue = initialValue.annotatedString.text


    /**
     * This only ever sets an error and never clears one. Whitespace-only text counts as empty.
     */
    fun showErrorIfEmpty(errorMessage: String) {
        if (text.isBlank()) {
            currentError = errorMessage
        }
    }

    fun getError(): String? = currentError

    val text: String
        get() = textFieldValue.annotatedString.text

    val textFieldValue: TextFieldValue
        get() = textState

    /**
     * Requires both no error and non-blank text, so an empty field with no error is still invalid.
     */
    fun isValid(): Boolean = currentError == null && text.isNotBlank()

    // Reports the value only when it was accepted and differs from the last reported one.
    fun updateText(newValue: String) {
        // The cursor is placed after the last character, as in the constructor.
        val isTextUpdated = tryUpdateValue(TextFieldValue(newValue, TextRange(newValue.length, newValue.length)))
        if (isTextUpdated && committedValue != newValue) {
            committedValue = newValue
            onAutofilledSuccessfully(newValue)
        }
    }

    // Accepts the value only if it fits the length limit, the filter and the allowed characters.
    fun tryUpdateValue(newValue: TextFieldValue): Boolean {
        val text = newValue.annotatedString.text
        var valid = text.length <= maxLength && filter?.invoke(text) ?: true
        if (valid) {
            for (c in newValue.annotatedString.text.toCharArray()) {
                if (!allowableCharactersDelegate.accepts(c)) {
                    valid = false
                    break
                }
            }
        }
        if (valid) {
            // A change to the selection alone keeps the current error. Only a change to the text
            // clears it.
            if (newValue.annotatedString.text != this.text) {
                setError(null)
            }
            // The checks ran on the untransformed value. If the transformation returns null, the
            // value is stored unchanged. The method still returns true either way.
            textState = inputTransformation?.invoke(newValue) ?: newValue
        }
        return valid
    }

    fun setError(error: String?) {
        this.currentError = error
    }

    companion object {
        /**
         * With maxLength 0, this placeholder accepts only empty text and rejects every non-empty
         * edit.
         */
        val EMPTY: TextFieldState = TextFieldState(
            initialValue = TextFieldValue(),
            initialError = null,
            filter = null,
            inputTransformation = null,
            onAutofilledSuccessfully = {},
            allowableCharactersDelegate = CharFilter(false, false, false, emptySet()),
            maxLength = 0
        )
    }
}

/** The field's error as a property (getError()). */
val TextFieldState.error: String? get() = getError()

/** Takes an edit of the field (tryUpdateValue: kept when it passes the field's filter and length). */
fun TextFieldState.onValueChanged(value: TextFieldValue) {
    // The accepted or rejected result is discarded. A rejected edit leaves the field as it was.
    tryUpdateValue(value)
}
