package corrections.ui

import app.signup.validation.UserCreationValidationManager
import lorlatec.ProfileCompletionViewModel

class SelectBirthdayReference(
    private val viewModel: ProfileCompletionViewModel
) : (String) -> String? {
    /**
     * Delegates fully to the shared validator; the view model is not used here.
     */
    override fun invoke(s: String): String? {
        return UserCreationValidationManager.isNumericBirthday(s)
    }
}
