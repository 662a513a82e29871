/*
 * Holds the profile-edit fields with the values they started from, and decides whether the form
 * may be submitted. Two Compose derived states combine field errors with differences from the
 * initial data. onUpdate first runs the field validators, which write error messages into the
 * fields, then submits only if canSubmit holds on the refreshed errors. The zipcode feature flag
 * swaps which of region and location counts.
 */
package app.me.state

import account.link.ProfileEditState.InitialData
import androidx.compose.runtime.derivedStateOf
import app.account.settings.UpdateDemographicFunction
import app.signup.validation.UserCreationValidationManager
import com.lanlevan.lanlevan.compose.state.ZipCodeValidityState as AutofillPhase
import app.ui.state2.TextFieldState
import app.ui.state2.ZipInputState
import app.ui.state2.error
import app.ui.util.nullIfBlank

data class UpdateMeState(
    val initialData: InitialData,
    val firstName: TextFieldState,
    val lastName: TextFieldState,
    val gender: TextFieldState,
    val email: TextFieldState,
    val state: TextFieldState,
    val birthday: TextFieldState,
    val location: TextFieldState,
    val zipcode: ZipInputState,
    val onUpdateInfo: UpdateDemographicFunction,
    val validationManager: UserCreationValidationManager?,
    val invalidWords: Set<String>,
    val isZipcodeFeatureEnabled: Boolean,
) {

    /**
     * With the feature on, the region error is ignored and the location error counts, and the
     * zipcode must be Valid unless both it and its initial value are blank; with it off, zipcode
     * and location are ignored.
     */
    val canUpdateState = derivedStateOf {
        firstName.error == null
            && lastName.error == null
            && email.error == null
            && birthday.error == null
            && gender.error == null
            && (state.error == null || isZipcodeFeatureEnabled)
            && (!isZipcodeFeatureEnabled
                || zipcode.zipCode.isBlank() && initialData.zipcode.isBlank()
                || zipcode.validityState == AutofillPhase.Valid)
            && (location.error == null || !isZipcodeFeatureEnabled)
    }

    /**
     * True when a name, email, gender or birthday text differs from its start, or the region was
     * edited in non-zipcode mode, or, with the feature on, the zipcode or location differs. It
     * reads zipcodeChangedState, declared below; derivedStateOf computes only on read, after
     * construction.
     */
    val hasChangedState = derivedStateOf {
        (firstName.text == initialData.firstName &&
            lastName.text == initialData.lastName &&
            email.text == initialData.email &&
            gender.text == initialData.gender &&
            !zipcodeChangedState.value &&
            birthday.text == initialData.birthday).not() ||
            isZipcodeFeatureEnabled && (zipcode.zipCode == initialData.zipcode &&
                location.text == initialData.location).not()
    }

    // True when the region was edited while the zipcode feature is off.
    val zipcodeChangedState =
        derivedStateOf { state.text != initialData.regionFullName && !isZipcodeFeatureEnabled }

    /**
     * killManager set to true blocks submission; otherwise the form must be both error-free and
     * changed.
     */
    fun canSubmit(killManager: Boolean) = killManager.not()
        && canUpdateState.value && hasChangedState.value

    /**
     * Validation runs before canSubmit so canUpdateState sees errors for the current text.
     */
    suspend fun onUpdate(killManager: Boolean) {
        validateBirthday()
        validateFirstName()
        validateEmail()
        validateLastName()
        // Each message is kept only when the field or its initial value is non-blank, so with
        // state.text and regionFullName both empty no error is set; a null validationManager also
        // leaves the error null.
        state.setError(
            validationManager?.validateRegion(state.text)
                ?.let { validationManager.regionErrorMessage(it) }.takeIf {
                    state.text.isNotBlank() || initialData.regionFullName.isNotBlank()
                })
        gender.setError(
            validationManager?.genderErrorMessage(gender.text).takeIf {
                gender.text.isNotBlank() || initialData.gender.isNotBlank()
            }
        )

        // Zip validity is refreshed only when a current or initial zipcode exists; a zipcode blank
        // in both is already accepted by canUpdateState.
        if (isZipcodeFeatureEnabled) {
            if (zipcode.zipCode.isNotBlank() || initialData.zipcode.isNotBlank()) {
                zipcode.updateValidity(zipcode.zipCode)
            }
        }
        // Blank texts go as null; gender, region and location are not passed.
        if (canSubmit(killManager)) {
            onUpdateInfo(
                firstName.text.nullIfBlank(),
                lastName.text.nullIfBlank(),
                email.text.nullIfBlank(),
                birthday.text.nullIfBlank(),
                zipcode.zipCode.nullIfBlank()
            )
        }
    }

    suspend fun validateBirthday() {
        birthday.setError(
            validationManager?.validateBirthday(birthday.text)
                ?.let { validationManager.birthdayErrorMessage(it) }.takeIf {
                    birthday.text.isNotBlank() || initialData.birthday.isNotBlank()
                })
    }

    fun validateEmail() {
        email.setError(
            validationManager?.validateEmail(email.text)
                ?.let { validationManager.emailErrorMessage(it, false) }.takeIf {
                    email.text.isNotBlank() || initialData.email.isNotBlank()
                })
    }

    fun validateFirstName() {
        firstName.setError(
            validationManager?.validateName(firstName.text, invalidWords)
                ?.let { validationManager.nameErrorMessage(it) }.takeIf {
                    firstName.text.isNotBlank() || initialData.firstName.isNotBlank()
                })
    }

    fun validateLastName() {
        lastName.setError(
            validationManager?.validateName(lastName.text, invalidWords)
                ?.let { validationManager.nameErrorMessage(it) }.takeIf {
                    lastName.text.isNotBlank() || initialData.lastName.isNotBlank()
                })
    }
}
