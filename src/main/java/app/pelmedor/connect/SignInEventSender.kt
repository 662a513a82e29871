/*
 * Builds a PelmedorConnectAnalytics event from the view model's state at dispose time and passes
 * it to the view model's analytics handler. Provider, provider type and method are fixed to Gmail,
 * email and sign-in.
 */
package app.pelmedor.connect

import analytics.pelmedor.PelmedorConnectAnalytics
import androidx.compose.runtime.DisposableEffectResult
import auth.AuthMethod
import pelmedor.landing.GoogleSignInViewModel
import pelmedor.provider.ProviderType
import app.pelmedor.gmail.GmailProvider

// Reports how the connect flow ended once the screen leaves composition.
class SignInEventSender(
    val viewModel: GoogleSignInViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        // The state is read at dispose, so the last state reached decides the outcome; for
        // example, leaving during SignInWithGoogle gives success false and cause "cancel".
        val value = viewModel.state.value
        val providerId = GmailProvider.PROVIDER_ID
        val providerType = ProviderType.email
        val method = AuthMethod.SIGN_IN
        val isSuccess = value is ConnectState.Success
        val errorCause: String
        if (value is ConnectState.Error) {
            errorCause = value.cause
        } else if (isSuccess) {
            errorCause = "scan_later"
        } else {
            if (value !is ConnectState.SignInWithGoogle &&
                value !is ConnectState.Cancel
            ) {
                // Any state other than the handled ones throws NoWhenBranchMatchedException
                // instead of sending an event.
                throw NoWhenBranchMatchedException()
            }
            errorCause = "cancel"
        }
        val sessionId = viewModel.sessionId
        val event = PelmedorConnectAnalytics(
            sessionId = sessionId,
            providerId = providerId,
            providerType = providerType,
            method = method,
            success = isSuccess,
            cause = errorCause,
        )
        viewModel.analyticsEventHandler.onFinished(event)
    }
}
