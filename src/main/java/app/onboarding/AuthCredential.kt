/*
 * Models what a user can sign in with: a phone number plus a one-time code, or a Google or
 * Facebook token grouped under a social branch.
 */
package app.onboarding

import app.phone.verification.PhoneNumber
import com.eldatra.auth.data.api.models.UserAuthenticationMethod

sealed interface AuthCredential {
    /**
     * Each variant defaults this to the method for its own kind, so callers normally leave it
     * unset.
     */
    val authMethod: UserAuthenticationMethod

    data class Phone(
        val otp: String,
        val phoneNumber: PhoneNumber,
        override val authMethod: UserAuthenticationMethod = UserAuthenticationMethod.PHONE,
    ) : AuthCredential

    sealed interface SocialCredential : AuthCredential {
        val token: String

        data class Google(
            override val token: String,
            override val authMethod: UserAuthenticationMethod = UserAuthenticationMethod.GOOGLE,
        ) : SocialCredential

        data class Facebook(
            override val token: String,
            override val authMethod: UserAuthenticationMethod = UserAuthenticationMethod.FACEBOOK,
        ) : SocialCredential
    }
}
