/*
 * Starts Facebook sign-in. The chosen method is recorded on the view model first. The launcher
 * then gets callbacks built on the same view model: one turns the login result into credentials,
 * and one reports a Facebook failure.
 */
package app.onboarding2

import android.content.Context
import app.dailyreward.game.MultiActionLambda
import app.permissions.FacebookLoginLauncher
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import onboarding2.OnboardingBackupLoginViewModel

class FacebookAuthAction(
    val viewModel: OnboardingBackupLoginViewModel,
    val authLauncher: le.n_2,
    val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAuthMethodClicked(UserAuthenticationMethod.FACEBOOK)
        val callback = CredentialsSubmitter(viewModel)
        val resultHandler = AuthResultHandler(viewModel, 0)
        val extraCallback = MultiActionLambda(viewModel, 2)
        FacebookLoginLauncher.launch(authLauncher, callback, resultHandler, extraCallback, context)
    }
}
