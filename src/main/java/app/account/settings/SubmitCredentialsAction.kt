/*
 * Takes a successful Facebook login result, wraps its access token string in a Facebook social
 * credential, and passes that to the view model's link-success handler.
 */
package app.account.settings

import androidx.lifecycle.viewModelScope
import app.facebook.result.FacebookLoginResult
import app.onboarding.AuthCredential
import app.me.viewmodels.UpdateMeViewModel
import kotlinx.coroutines.launch

class SubmitCredentialsAction(private val viewModel: UpdateMeViewModel) : (FacebookLoginResult) -> Unit {
    override fun invoke(credentials: FacebookLoginResult) {
        val facebookCredential: AuthCredential.SocialCredential = AuthCredential.SocialCredential.FacebookCredential(accessToken = credentials.accessToken.token)
        
        viewModel.also { viewModel ->
            viewModel.viewModelScope.launch {
                viewModel.onLinkSuccess(credentials = facebookCredential)
            }
        }
    }
}
