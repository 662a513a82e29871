/*
 * Callable that returns whether a birthday string passes
 * UserCreationValidationManager.isNumericBirthday.
 */
package corrections.ui

import app.signup.validation.UserCreationValidationManager
import lorlatec.ProfileCompletionViewModel

class SelectBirthdayReference(
    private val viewModel: ProfileCompletionViewModel
) : (String) -> Boolean {
    override fun invoke(s: String): Boolean {
        return UserCreationValidationManager.isNumericBirthday(s)
    }
}
