/*
 * Finishes an email-provider OAuth sign-in once the authorization-code step returns, working
 * inside viewModelScope. It logs one finish event whose reason string and success flag come from
 * the AuthResult, then turns the result into a UI state on uriChannel. Only Success goes further:
 * it exchanges the code through connectProvider with the stored providerId and codeVerifier, and a
 * Failure from that exchange logs a second auth_failed event before emitting Error.
 */
package galsavex.signin

import analytics.pelmedor.AnalyticsEventWithMapA as AnalyticsEventWithMap
import analytics.pelmedor.PelmedorConnectAnalytics
import androidx.lifecycle.viewModelScope
import app.pendingresult.Result
import auth.state.AuthResult
import auth.state.AuthUiState
import com.eldatra.core.common.extensions.mapOfNotNull
import auth.AuthMethod
import pelmedor.provider.ProviderType
import kotlinx.coroutines.launch

fun OAuthSignInViewModel.handleAuthCodeResultState(authCodeResultState: AuthResult) {
    viewModelScope.launch {
        val reason = when (authCodeResultState) {
            is AuthResult.Success -> "scan_later"
            is AuthResult.Cancelled -> "cancel"
            is AuthResult.Denied -> "denied"
            is AuthResult.Error -> "error"
        }
        // The success flag reflects only the code step, so a Success whose later exchange fails is
        // still logged here as successful.
        analyticsRecorder.onFinished(
            PelmedorConnectAnalytics(
                sessionId,
                providerId,
                null,
                ProviderType.email,
                AuthMethod.SIGN_IN,
                authCodeResultState is AuthResult.Success,
                reason,
                null
            )
        )
        when (authCodeResultState) {
            is AuthResult.Cancelled -> uriChannel.tryEmit(AuthUiState.NavigateBack)
            is AuthResult.Error -> uriChannel.tryEmit(AuthUiState.Error)
            is AuthResult.Denied -> uriChannel.tryEmit(AuthUiState.Denied)
            is AuthResult.Success -> {
                // Trade the authorization code for a provider connection
                val result = connectProvider(authCodeResultState.code, providerId, codeVerifier)
                // A successful exchange returns to the previous screen with the same NavigateBack
                // that Cancelled uses.
                if (result is Result.Success) {
                    uriChannel.tryEmit(AuthUiState.NavigateBack)
                }
                if (result is Result.Failure) {
                    analyticsRecorder.onFinished(
                        AnalyticsEventWithMap(
                            "auth_failed",
                            sessionId,
                            providerId,
                            mapOfNotNull("cause" to result.message)
                        )
                    )
                    uriChannel.tryEmit(AuthUiState.Error)
                }
            }
        }
    }
}
