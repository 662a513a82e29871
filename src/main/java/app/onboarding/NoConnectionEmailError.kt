/*
 * No-connection email error carrying only the social-enabled flag, printed as NoConnection(...).
 */
package app.onboarding

data class NoConnectionEmailError(
    override val isSocialEnabled: Boolean,
) : SocialNavigationManager {
    override fun toString(): String = "NoConnection(isSocialEnabled=$isSocialEnabled)"
}
