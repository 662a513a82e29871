/*
 * Submit event carrying a message that the reducer maps to InvalidEmailError with the social flag.
 */
package app.onboarding

data class InvalidEmailEvent(
    val message: String
) : SocialNavigationManager.SubmitEvent {
    override fun toState(isSocialEnabled: Boolean) =
        SocialNavigationManager.SubmitEvent.SubmitEventReducer.toState(this, isSocialEnabled)

    override fun toString(): String = "InvalidEmail(message=$message)"
}
