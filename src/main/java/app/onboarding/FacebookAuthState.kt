/*
 * Facebook auth state with an optional login exception, printed as Facebook(exception=...).
 */
package app.onboarding

import facebook.FacebookLoginException

data class FacebookAuthState(val exception: FacebookLoginException? = null) : AuthenticationState {
    override fun toString(): String = "Facebook(exception=$exception)"
}
