/*
 * Zip code check that applies a maximum length rule only when a validation manager is present.
 */
package app.automation.ui

import app.signup.validation.UserCreationValidationManager

// Without a validation manager every value is accepted.
internal class ZipCodeValidator(
    val zipCodeRules: UserCreationValidationManager?,
) : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        val zipCodeRules = zipCodeRules
        val isMaxLength = if (zipCodeRules != null) {
            // The check is called on the UserCreationValidationManager type itself, not on the
            // held instance.
            UserCreationValidationManager.isWithinMaxLength(value)
        } else {
            true
        }
        return isMaxLength
    }
}
