/*
 * Holds the state of an onboarding form that asks for gender and birthday, validates both fields,
 * and decides when to pass the birthday text to the submit callback. Field validity comes from a
 * derived state over the two text fields. Two plain boolean flags record whether gender selection
 * was requested and whether birthday focus is requested, and these flags are what the saver stores
 * and the restorer reads back. Validation runs in coroutines launched on the supplied scope, so
 * its results arrive after the calling method has returned.
 */
package app.onboarding

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.signup.validation.UserCreationValidationManager
import app.ui.state2.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

data class OnboardingAboutStateHolder(
    override val gender: TextFieldState,
    override val birthday: TextFieldState,
    val validationManager: UserCreationValidationManager,
    private val onSubmit: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onChangeGender: () -> Unit,
    private val initialHasRequestedGenderSelection: Boolean,
    private val initialRequestBirthdayFocus: Boolean,
) : OnboardingAboutState {

    companion object {
        val DefaultState: OnboardingAboutState = object : OnboardingAboutState {
            override val gender: TextFieldState = TextFieldState.EMPTY
            // Both fields share one empty instance, and the default state is never enabled or
            // valid and never submits, yet it reports itself as validated.
            override val birthday: TextFieldState = gender

            override val isEnabled: Boolean
                get() = false

            override fun onBirthdayKeyboardAction() {}

            override val isValid: Boolean
                get() = false

            override fun submit() {}

            override val isValidated: Boolean
                get() = true

            override fun clearError() {}
        }
    }

    var hasRequestedGenderSelection: Boolean = initialHasRequestedGenderSelection
    var requestBirthdayFocus: Boolean = initialRequestBirthdayFocus

    // Both fields have no error and are not blank; recomputed when their state changes
    private val validatedState: State<Any?> = derivedStateOf(AboutLambda(this, 0))

    override val isEnabled: Boolean
        get() = requestBirthdayFocus

    override fun onBirthdayKeyboardAction() {
        coroutineScope.launch {
            validateBirthdayInput()
            // A valid birthday with a blank gender sends the user to pick a gender instead of
            // submitting. A birthday error with a blank gender does nothing more.
            if (birthday.error == null && isGenderNullOrEmpty()) {
                clearError()
            } else {
                if (isFormFilled()) submit()
            }
        }
    }

    override val isValid: Boolean
        get() = hasRequestedGenderSelection && isFormFilled() && isValidated

    override fun submit() {
        coroutineScope.launch {
            gender.setError(validationManager.genderErrorMessage(gender.text))
            validateBirthdayInput()
            if (isValidated) {
                // The flag is reset only after validation passes, so a failed submit leaves it
                // unchanged.
                hasRequestedGenderSelection = false
                onSubmit(birthday.text)
            }
        }
    }

    override val isValidated: Boolean
        get() = validatedState.value as Boolean

    override fun clearError() {
        hasRequestedGenderSelection = true
        requestBirthdayFocus = false
        onChangeGender()
    }

    private suspend fun validateBirthdayInput() {
        birthday.setError(
            validationManager.birthdayErrorMessage(
                validationManager.validateBirthday(birthday.text)
            )
        )
    }

    private fun isGenderNullOrEmpty(): Boolean =
        gender.text.isBlank()

    private fun isFormFilled(): Boolean =
        gender.text.isNotBlank() && birthday.text.isNotBlank()

    override fun toString(): String =
        "DefaultOnboardingAboutStateHolder(gender=$gender, birthday=$birthday, validationManager=$validationManager" +
            ", onSubmit=$onSubmit, coroutineScope=$coroutineScope, onChangeGender=$onChangeGender" +
            ", initialHasRequestedGenderSelection=$initialHasRequestedGenderSelection" +
            ", initialRequestBirthdayFocus=$initialRequestBirthdayFocus)"
}
