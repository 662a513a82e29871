/*
 * Submit event with an optional message that the reducer maps to GenericEmailError, passing null
 * through unchanged.
 */
package app.onboarding

data class GenericErrorEvent(
    val message: String? = null
) : SocialNavigationManager.SubmitEvent {
    override fun toState(isSocialEnabled: Boolean) =
        SocialNavigationManager.SubmitEvent.SubmitEventReducer.toState(this, isSocialEnabled)

    override fun toString(): String = "Generic(message=$message)"
}
