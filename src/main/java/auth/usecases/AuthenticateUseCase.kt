/*
 * Runs one login attempt: it logs a request event, sends the credential to the phone, Facebook or
 * Google login by its type, then reports the outcome to analytics. On success it also runs
 * post-authentication setup before handing back the same result. All of this runs on the
 * provider's default context.
 */
package auth.usecases

import app.analytics.events6.AnalyticsEvents
import app.analytics.events6.AnalyticsEvents.FetchAuthError
import app.analytics.events6.AnalyticsEvents.FetchAuthSuccessful
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.onboarding.AuthCredential
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import kotlinx.coroutines.withContext

import auth.results.AuthenticationResult
import auth.results.AuthenticationResult.Success
import auth.results.UserFromTokenResult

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
            // Sent before the login call, so it is recorded even when the login throws.
            analytics.onFinished(AnalyticsEvents.FetchAuthRequested(authRequest.authMethod))
            // Used as an expression, this when must cover every AuthCredential subtype, so a new
            // credential type needs a branch here.
            val result = when (authRequest) {
                is AuthCredential.Phone -> loginViaPhone(authRequest.phoneNumber, authRequest.otp)
                is AuthCredential.SocialCredential.Facebook -> loginViaFacebook(authRequest.token)
                is AuthCredential.SocialCredential.Google -> loginViaGoogle(authRequest.token)
            }

            result.emitAuthResult(authRequest.authMethod)
        }

    /**
     * A Success emits the success event, then either a sign-up or a logged-in event, then awaits
     * setup; a UserFromTokenResult emits an error event with its HTTP status and message; any
     * other result emits nothing. The receiver is returned unchanged, so analytics never alter
     * what the caller gets, but an exception from setup propagates instead of a result.
     */
    private suspend fun AuthenticationResult.emitAuthResult(authMethod: UserAuthenticationMethod): AuthenticationResult {
        when (this) {
            is Success -> {
                val user = user
                analytics.onFinished(FetchAuthSuccessful(authMethod))
                // A null isCreatedUserIndicator counts as a returning user, not a sign-up.
                if (user.isCreatedUserIndicator == true) {
                    analytics.onFinished(AnalyticsEvents.GenericAuthEventA("sign_up_successful", authMethod))
                } else {
                    analytics.onFinished(AnalyticsEvents.GenericAuthEventB("logged_in", authMethod))
                }
                setup(user, authMethod)
            }
            is UserFromTokenResult -> analytics.onFinished(
                FetchAuthError(
                    authMethod = authMethod,
                    httpStatus = this.httpStatus,
                    errorDescription = this.userFacingMessage
                )
            )
            else -> Unit
        }
        return this
    }
}
