/*
 * Runs post-authentication work in a fixed, sequential order. It first updates analytics with the
 * user and updates last-login data on the default context. It then runs sign-up or login setup on
 * the main context, resets the cold-start video status and sends globalization analytics on the
 * main context. Each context comes from that dependency's own provider, and each step finishes
 * before the next starts.
 */
package auth.usecases

import app.analytics2.AnalyticsEventHandler
import app.splash2.ColdStartVideoManager
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.user.data.api.models.User
import playback.analytics.VideoViewOutcome

import kotlinx.coroutines.withContext

class AuthenticationSetupUseCase(
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val sendAuthGlobalizationAnalytics: SendAuthGlobalizationAnalyticsUseCase,
    private val loginSetup: LoginSetupUseCase,
    private val signupSetup: SetupUserAfterSignupUseCase,
    private val updateLastLoginData: UpdateAllLastLoginDataUseCase,
    private val coldStartVideoManager: ColdStartVideoManager,
) {

    // Set-up steps that run after a user has authenticated
    suspend operator fun invoke(user: User, authMethod: UserAuthenticationMethod) {
        analyticsEventHandler.onUserUpdated(user)

        withContext(updateLastLoginData.coroutineContextProvider.defaultContext()) {
            UpdateAllLastLoginDataInvoke(updateLastLoginData, authMethod, user)()
        }

        // A null isCreatedUserIndicator takes the login path, as in AuthenticateUseCase.
        if (user.isCreatedUserIndicator == true) {
            withContext(signupSetup.coroutineContextProvider.mainContext()) {
                SetupUserAfterSignupInvoke(signupSetup, authMethod, user)(this)
            }
        }
        else {
            withContext(loginSetup.coroutineContextProvider.mainContext()) {
                loginSetup()
            }
        }

        // The reset runs only after the sign-up or login setup above has completed.
        coldStartVideoManager.setVideoStatus(VideoViewOutcome.NOT_VIEWED)
        withContext(sendAuthGlobalizationAnalytics.coroutineContextProvider.mainContext()) {
            sendAuthGlobalizationAnalytics()
        }

    }
}
