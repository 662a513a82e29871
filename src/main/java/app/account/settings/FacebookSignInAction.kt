/*
 * Starts Facebook account linking from the update-me screen. It first logs a Facebook sign-in
 * event tagged with the update-me flow, then hands the login launcher to PermissionsHelper. It
 * passes along a handler that submits the returned credentials and two further callbacks; the last
 * one logs a sign-in cancellation.
 */
package app.account.settings

import android.content.Context
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import app.me.viewmodels.UpdateMeViewModel
import app.analytics.events6.AnalyticsEvents
import analytics.AnalyticsFlow
import app.auth.callbacks.AuthMethodCallback
import app.facebook.FacebookLoginLauncher
import app.permissions.PermissionsHelper

class FacebookSignInAction(private val viewModel: UpdateMeViewModel, private val authLauncher: FacebookLoginLauncher, private val context: Context) : () -> Unit {
    override fun invoke() {
        val linkedAccount = UserAuthenticationMethod.FACEBOOK
        
        viewModel.also { viewModel ->
            val event = AnalyticsEvents.FacebookSignIn(
                linkedAccount = linkedAccount, 
                onboardingFlow = AnalyticsFlow.UPDATE_ME
            )
            // The event is dispatched before PermissionsHelper.launch is called, so it is logged
            // even when login never completes.
            viewModel.analytics.dispatchEvent(event = event)
        }
        PermissionsHelper.launch(
            authLauncher, 
            SubmitCredentialsAction(viewModel), 
            AuthMethodCallback(2, viewModel, linkedAccount), 
            MultiActionCallback(0, viewModel, linkedAccount), 
            context
        )
    }
}
