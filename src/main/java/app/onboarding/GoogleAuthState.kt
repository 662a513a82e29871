/*
 * Google auth state with an optional exception of any type, printed as Google(...).
 */
package app.onboarding

data class GoogleAuthState(val exception: Exception? = null) : AuthenticationState {
    override fun toString(): String = "Google(exception=$exception)"
}
