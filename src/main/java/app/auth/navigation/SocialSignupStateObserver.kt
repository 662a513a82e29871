/*
 * Turns the user-state result of authentication into a callback: an existing user ends the flow
 * through onDismiss, while a newly created user starts phone verification with the SocialSignup
 * launch source.
 */
package app.auth.navigation

import app.onboarding.UserState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

internal class SocialSignupStateObserver(private val onDismiss: () -> Unit,
                                         private val onSocialSignup: (PhoneVerificationLaunchSource) -> Unit
) : (UserState.ExistingOrCreatedUserState) -> Unit {

    override fun invoke(uiState: UserState.ExistingOrCreatedUserState) {
        when (uiState) {
            is UserState.ExistingOrCreatedUserState.ExistingUser -> onDismiss.invoke()

            is UserState.ExistingOrCreatedUserState.UserCreated ->
                onSocialSignup.invoke(PhoneVerificationLaunchSource.SocialSignup)
        }
    }
}
