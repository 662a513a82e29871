/*
 * Landing screen state: an authentication state plus a nullable debug-menu button text.
 */
package app.onboarding

data class AuthLandingUiState(
    val debugMenuButtonText: String?,
    val authenticationState: AuthenticationState,
)
