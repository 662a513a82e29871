package app.onboarding2

import onboarding2.OnboardingBackupLoginViewModel
import app.onboarding.AuthCredential

/**
 * Turns a Facebook login result into credentials and hands them to the view model.
 */
class CredentialsSubmitter(
    val viewModel: OnboardingBackupLoginViewModel,
) : (lf.f0_2) -> Unit {
    override fun invoke(result: lf.f0_2) {
        // The credential is built from a nested field of the login result.
        val credentials = AuthCredential.SocialCredential.FacebookCredential(result.a.e)
        viewModel.onAuthCredentialsProvided(credentials)
    }
}
