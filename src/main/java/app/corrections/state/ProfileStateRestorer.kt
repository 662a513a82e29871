/*
 * Rebuilds a ProfileCompletionStateHolder from a saved list plus live values. Only isPrefilled
 * comes from the list; fields, validators and callbacks are taken from this object's constructor.
 */
package app.corrections.state

import app.analytics3.ProfileCompletionItemState
import app.ui.state2.TextFieldState

/**
 * Has no isPrefilled property, unlike ProfileStateFactory, because that value is restored from the
 * list.
 */
internal class ProfileStateRestorer(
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
) : Function1<List<Any>, ProfileCompletionStateHolder> {
    /**
     * Expects the layout ProfileStateSaver writes, with isPrefilled at index 0. An empty list
     * throws IndexOutOfBoundsException, and a non-Boolean first element throws ClassCastException.
     */
    override fun invoke(saveable: List<Any>): ProfileCompletionStateHolder {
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
            isPrefilled = saveable[0] as Boolean,
        )
    }
}
