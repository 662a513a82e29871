package auth.usecases

import app.analytics.events6.AnalyticsEvents
import app.analytics.events6.AnalyticsEvents.LoginAuthenticated
import app.analytics.events6.AnalyticsEvents.LoginFailed
import app.analytics.events6.LoginSuccessfulEvent.SignUpSuccessful
import app.analytics.events.RetentionEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.AuthCredential
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import kotlinx.coroutines.withContext

import authresult.AuthenticationResult
import authresult.AuthenticationResult.Success
import authresult.Failure

/**
 * Runs a login for one credential type and reports analytics around it.
 */
class AuthenticateUseCase(
    private val loginViaFacebook: LoginViaFacebookUseCase,
    private val loginViaGoogle: LoginViaGoogleUseCase,
    private val loginViaPhone: LoginViaPhoneUseCase,
    private val setup: AuthenticationSetupUseCase,
    private val analytics: ResultListener,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    suspend operator fun invoke(authRequest: AuthCredential): AuthenticationResult =
        withContext(coroutineContextProvider.defaultContext()) {
            // The attempt is reported before the login call, so every try is counted whatever its
            // outcome.
            analytics.onFinished(AnalyticsEvents.LoginAttempted(authRequest.authenticationMethod()))
            val result = when (authRequest) {
                is AuthCredential.PhoneCredential -> loginViaPhone(authRequest.phoneVerification, authRequest.code)
                is AuthCredential.TokenCredential.FacebookCredential -> loginViaFacebook(authRequest.token)
                is AuthCredential.TokenCredential.GoogleCredential -> loginViaGoogle(authRequest.token)
            }

            // The method is read from the request again because the result does not carry it.
            result.emitAuthResult(authRequest.authenticationMethod())
        }

    /**
     * Returns the same result so the caller can chain it after reporting.
     */
    private suspend fun AuthenticationResult.emitAuthResult(authMethod: UserAuthenticationMethod): AuthenticationResult {
        when (this) {
            is Success -> {
                val user = user
                analytics.onFinished(LoginAuthenticated(authMethod))
                // A null firstLogin counts as a returning user, not a sign-up.
                if (user.firstLogin == true) {
                    analytics.onFinished(SignUpSuccessful(authMethod))
                } else {
                    analytics.onFinished(RetentionEvent.LoggedInEvent(authMethod))
                }
                // Setup runs only on success, after the success events have been sent.
                setup(user, authMethod)
            }
            is Failure -> analytics.onFinished(
                LoginFailed(
                    authMethod = authMethod,
                    reason = this.reason,
                    errorCode = this.code
                )
            )
            else -> Unit
        }
        return this
    }
}
