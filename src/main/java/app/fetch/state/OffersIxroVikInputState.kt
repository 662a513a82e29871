/*
 * Wraps the offers form fields in the IxroVikInputState contract. A derived flag gates submission
 * and reads only zip code and location validity. Gender and birthday errors are set on their
 * fields before that check but never enter it. On a passing check, the birthday is parsed by the
 * validator and handed, together with the zip code, to the caller's callback. With a null
 * validator, each error message passed is null and the birthday sent is null.
 */
package app.fetch.state

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import app.signup.validation.UserCreationValidationManager
import localization.LocalizationManager
import time.Timestamp
import app.ui.state2.TextFieldState
import app.ui.state2.ZipInputState

internal class OffersIxroVikInputState(
    private val gender: TextFieldState,
    private val dateOfBirth: TextFieldState,
    private val zipCode: ZipInputState,
    private val location: TextFieldState,
    private val localizationManager: LocalizationManager?,
    private val dateOfBirthValidator: UserCreationValidationManager?,
    val onGenderDropDownClick: () -> Unit,
    val onLocationDropDownClick: () -> Unit,
    private val onSubmit: (dateOfBirth: Timestamp?, zipCode: String) -> Unit
) : IxroVikInputState {
    private val isSubmitEnabled by derivedStateOf {
        zipCode.isValid() && location.isValid()
    }

    /**
     * The caller's predicate is ANDed with the gate, so either one can disable the action.
     */
    override fun isEnabled(predicate: Boolean): Boolean = predicate && isSubmitEnabled

    override suspend fun onSubmit() {
        gender.onErrorMessage(dateOfBirthValidator?.genderErrorMessage(gender.text))
        validateDateOfBirth()
        if (isSubmitEnabled) {
            onSubmit(
                dateOfBirthValidator?.parseBirthday(dateOfBirth.text),
                zipCode.getZipCode(),
            )
        }
    }

    /**
     * The birthday is validated first, and its result is mapped to a message that is stored on the
     * field.
     */
    private suspend fun validateDateOfBirth() {
        dateOfBirth.onErrorMessage(
            dateOfBirthValidator?.let {
                it.birthdayErrorMessage(
                    it.validateBirthday(
                        dateOfBirth.text
                    )
                )
            }
        )
    }
}
