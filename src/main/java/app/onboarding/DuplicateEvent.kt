/*
 * Submit event carrying a message; toState hands it to SubmitEventReducer, which builds
 * DuplicateState from it.
 */
package app.onboarding

data class DuplicateEvent(
    val message: String
) : SocialNavigationManager.SubmitEvent {
    override fun toState(isSocialEnabled: Boolean) =
        SocialNavigationManager.SubmitEvent.SubmitEventReducer.toState(this, isSocialEnabled)

    override fun toString(): String = "Duplicate(message=$message)"
}
