/*
 * Passes the four form fields unchanged, in the same order, to the view model's onSubmit.
 */
package corrections.ui

import lorlatec.ProfileCompletionViewModel

internal class OnSubmitReference(private val receiver: ProfileCompletionViewModel) : (String, String, String, String) -> Unit {
    override fun invoke(firstName: String, lastName: String, birthday: String, email: String) {
        receiver.onSubmit(firstName, lastName, birthday, email)
    }
}
