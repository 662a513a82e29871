/*
 * Email error of no specific kind, with a nullable message; isSocialEnabled overrides
 * SocialNavigationManager.
 */
package app.onboarding

data class GenericEmailError(
    override val isSocialEnabled: Boolean,
    val message: String?,
) : SocialNavigationManager {
    override fun toString(): String = "Generic(isSocialEnabled=$isSocialEnabled, message=$message)"
}
