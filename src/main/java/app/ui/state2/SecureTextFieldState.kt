/*
 * Extends TextFieldState with a password visibility flag kept in observable state. Two derived
 * values read that flag: the visual transformation and the drawable id of the toggle icon. Calling
 * toggleVisibility flips the flag, which makes both derived values recompute.
 */
package app.ui.state2

import app.text.filter.AllowedCharacters
import com.lanlevan.lanlevan.R
import t3.PasswordVisualTransformation
import t3.TextFieldValue
import t3.VisualTransformation
import y1.derivedStateOf
import y1.getValue
import y1.mutableStateOf
import y1.setValue

class SecureTextFieldState(
    initialValue: TextFieldValue,
    initialPasswordVisible: Boolean,
    filter: ((String) -> Boolean)?,
    inputTransformation: ((TextFieldValue) -> TextFieldValue?)?,
    onAutofilledSuccessful: (String) -> Unit,
    allowableCharactersDelegate: AllowedCharacters,
    initialError: String?,
    maxLength: Int
) : TextFieldState(
    initialValue,
    initialError,
    filter,
    inputTransformation,
    onAutofilledSuccessful,
    allowableCharactersDelegate,
    maxLength
) {
    /**
     * The setter is private, so toggleVisibility is the only way to change this after
     * construction.
     */
    var passwordVisible by mutableStateOf(initialPasswordVisible)
        private set

    fun toggleVisibility() {
        passwordVisible = !passwordVisible
    }

    /**
     * One masking instance is kept, so each time the value is derived while hidden, it returns the
     * same object.
     */
    private val visualTransformation = PasswordVisualTransformation()

    // Visual transformation of the field: plain text while the password is visible.
    val trailingIcon by derivedStateOf {
        when (passwordVisible) {
            true -> VisualTransformation.None
            false -> visualTransformation
        }
    }

    /**
     * Drawable id for the toggle icon: the visible icon while the text is shown, the hidden icon
     * while it is masked.
     */
    val endExtrasIcon by derivedStateOf {
        when (passwordVisible) {
            true -> R.drawable.ic_password_visible
            false -> R.drawable.ic_password_hidden
        }
    }

    companion object {
        /**
         * A placeholder that starts with the text shown and has no filter or transformation. With
         * Int.MAX_VALUE as its length limit, only the character filter can reject an edit.
         */
        val EMPTY: SecureTextFieldState = SecureTextFieldState(
            initialValue = TextFieldValue(),
            initialPasswordVisible = true,
            filter = null,
            inputTransformation = null,
            onAutofilledSuccessful = {},
            allowableCharactersDelegate = AllowedCharacters(false, false, false),
            initialError = null,
            maxLength = Int.MAX_VALUE
        )
    }
}
