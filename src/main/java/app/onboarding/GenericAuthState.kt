/*
 * Generic auth state with an optional error message, printed as Generic(errorMessage=...).
 */
package app.onboarding

data class GenericAuthState(val errorMessage: String? = null) : AuthenticationState {
    override fun toString(): String = "Generic(errorMessage=$errorMessage)"
}
