/*
 * Invalid-email error with a required message, unlike GenericEmailError; it also reports
 * isSocialEnabled.
 */
package app.onboarding

data class InvalidEmailError(
    val message: String,
    override val isSocialEnabled: Boolean,
) : SocialNavigationManager {
    override fun toString(): String = "InvalidEmail(message=$message, isSocialEnabled=$isSocialEnabled)"
}
