/*
 * Holds the profile-completion form: six text fields, a validator for each, and submit and
 * analytics callbacks. Validation writes each validator's result into its field's error, and
 * isFormValid reads those errors back. Submit validates before deciding, so it judges the form on
 * freshly computed errors.
 */
package app.corrections.state

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import app.analytics3.ProfileCompletionItemState
import app.ui.state2.TextFieldState

internal class ProfileCompletionStateHolder(
    val itemState: ProfileCompletionItemState,
    val firstName: TextFieldState,
    val lastName: TextFieldState,
    val birthday: TextFieldState,
    val gender: TextFieldState,
    val region: TextFieldState,
    val email: TextFieldState,
    private val firstNameError: (String) -> String?,
    private val lastNameError: (String) -> String?,
    private val genderErrorMessage: (String) -> String?,
    private val regionErrorMessage: (String) -> String?,
    private val emailErrorMessage: (String) -> String?,
    private val birthdayError: suspend (String) -> String?,
    private val onSubmit: (String, String, String, String) -> Unit,
    private val onSubmitAnalytics: () -> Unit,
    val isPrefilled: Boolean,
) {
    /** True when none of the profile items is missing. */
    val isPristine: Boolean
        get() =
            !(itemState.isFirstNameMissing ||
                    itemState.isLastNameMissing ||
                    itemState.isBirthdayMissing ||
                    itemState.isEmailMissing ||
                    itemState.isGenderMissing ||
                    itemState.isStateMissing)


    /**
     * True only when all six fields have a null error. For example, if validation left an error on
     * email alone, this is false.
     */
    val isFormValid by derivedStateOf {
        listOf(birthday, firstName, lastName, gender, region, email).all { it.error == null }
    }

    suspend fun validateBirthday() {
        birthday.setError(birthdayError(birthday.text))
    }

    /**
     * Birthday is checked first, then the rest synchronously. Each field's error is replaced with
     * the new result.
     */
    suspend fun validateAllInputs() {
        validateBirthday()
        firstName.setError(firstNameError(firstName.text))
        lastName.setError(lastNameError(lastName.text))
        gender.setError(genderErrorMessage(gender.text))
        region.setError(regionErrorMessage(region.text))
        // This check returns null when the email is valid, which clears email's error.
        email.setError(emailErrorMessage(email.text))
    }

    /**
     * Validates all inputs and, when the form is valid and [shouldSubmit] is set,
     * passes the entered values to the submit callback.
     */
    suspend fun submit(shouldSubmit: Boolean) {
        // Analytics fires before validation, so attempts that fail validation or have shouldSubmit
        // false are reported too.
        onSubmitAnalytics()
        validateAllInputs()
        // Gender and region must still be error-free to submit, though their texts are not passed
        // to onSubmit.
        if (isFormValid && shouldSubmit) {
            onSubmit(
                firstName.text,
                lastName.text,
                birthday.text,
                email.text
            )
        }
    }
}
