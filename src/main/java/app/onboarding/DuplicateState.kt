/*
 * Reducer output for DuplicateEvent, keeping its message together with the social flag.
 */
package app.onboarding

data class DuplicateState(
    val message: String,
    override val isSocialEnabled: Boolean
) : SocialNavigationManager {
    override fun toString(): String = "Duplicate(message=$message, isSocialEnabled=$isSocialEnabled)"
}
