/*
 * Wraps the first and last name fields in IxroVikInputState for the social prompt. On submit, each
 * name is checked against invalidWords and the resulting message is set on its field. The callback
 * then receives both raw texts only if the derived gate, which requires both fields to be valid,
 * holds.
 */
package app.fetch.state

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import app.signup.validation.UserCreationValidationManager
import app.ui.state2.TextFieldState

internal class SocialIxroVikInputState(
    private val firstName: TextFieldState,
    private val lastName: TextFieldState,
    private val onSubmit: (firstName: String, lastName: String) -> Unit,
    private val validator: UserCreationValidationManager?,
    private val invalidWords: Set<String>,
) : IxroVikInputState {

    private val isSubmitEnabled by derivedStateOf {
        firstName.isValid() && lastName.isValid()
    }

    override fun isEnabled(predicate: Boolean): Boolean = predicate && isSubmitEnabled

    override suspend fun onSubmit() {
        val invalidWords = invalidWords
        firstName.onErrorMessage(
            validator?.nameErrorMessage(
                validator.validateName(firstName.text, invalidWords)
            )
        )
        lastName.onErrorMessage(
            validator?.nameErrorMessage(
                validator.validateName(lastName.text, invalidWords)
            )
        )
        // The gate is read after the error messages are set, so any effect onErrorMessage has on
        // isValid is already applied here.
        if (isSubmitEnabled) {
            onSubmit(firstName.text, lastName.text)
        }
    }
}
