/*
 * Turns a GoogleSignInAccount into a Google SocialCredential and passes it to the view model's
 * linkSocialAccount.
 */
package app.onboarding2

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.onboarding.SocialCredential
import onboarding2.OnboardingBackupLoginViewModel

class GoogleSignInHandler(private val viewModel: OnboardingBackupLoginViewModel) :
        Function1<GoogleSignInAccount, Unit> {
    override fun invoke(account: GoogleSignInAccount) {
        val idToken = account.c
        val credentials =
                SocialCredential.Provider.Google(idToken ?: "")
        viewModel.linkSocialAccount(credentials)
    }
}
