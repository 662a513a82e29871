/*
 * Builds a fresh ProfileCompletionStateHolder from values captured at construction. Because it is
 * a Function0, an instance can be passed wherever a () -> ProfileCompletionStateHolder is
 * expected.
 */
package app.corrections.state

import app.analytics3.ProfileCompletionItemState
import app.ui.state2.TextFieldState

/**
 * Mirrors the holder's constructor one to one, so a new holder parameter needs a matching property
 * here and an argument in invoke.
 */
internal class ProfileStateFactory(
    val itemState: ProfileCompletionItemState,
    val firstName: TextFieldState,
    val lastName: TextFieldState,
    val birthday: TextFieldState,
    val gender: TextFieldState,
    val region: TextFieldState,
    val email: TextFieldState,
    val firstNameError: (String) -> String?,
    val lastNameError: (String) -> String?,
    val genderErrorMessage: (String) -> String?,
    val regionErrorMessage: (String) -> String?,
    val emailErrorMessage: (String) -> String?,
    val birthdayError: suspend (String) -> String?,
    val onSubmit: (String, String, String, String) -> Unit,
    val onSubmitAnalytics: () -> Unit,
    val isPrefilled: Boolean,
) : Function0<ProfileCompletionStateHolder> {
    /**
     * Each call returns a new holder, but the field states and callbacks are passed by reference.
     * Holders made by one factory therefore edit the same fields.
     */
    override fun invoke(): ProfileCompletionStateHolder {
        return ProfileCompletionStateHolder(
            itemState = itemState,
            firstName = firstName,
            lastName = lastName,
            birthday = birthday,
            gender = gender,
            region = region,
            email = email,
            firstNameError = firstNameError,
            lastNameError = lastNameError,
            genderErrorMessage = genderErrorMessage,
            regionErrorMessage = regionErrorMessage,
            emailErrorMessage = emailErrorMessage,
            birthdayError = birthdayError,
            onSubmit = onSubmit,
            onSubmitAnalytics = onSubmitAnalytics,
            isPrefilled = isPrefilled,
        )
    }
}
