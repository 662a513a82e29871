/*
 * Asks the user repository to handle a duplicate account for a phone number and maps the result
 * onto a NetworkKind value, sending an analytics event before the call and one after it. On a
 * LinkingState the session is replaced: old session data is cleared, the new tokens are stored,
 * and the user is refreshed before authentication setup runs with PHONE.
 */
package app.phoneverification2

import app.alert.LogOutHandler
import app.listeners.ResultListener
import app.phone.verification.PhoneNumber
import app.states.DefaultErrorState
import app.states.LinkingState
import app.user.domain.RefreshUserUseCase
import app.user.repository.DefaultUserRepository
import analytics3.DeactivateDuplicateApiCalledEvent
import analytics3.DeactivateDuplicateApiErrorEvent
import analytics3.DeactivateDuplicateApiSuccessEvent
import auth.usecases.AuthenticationSetupUseCase
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import discover.refresh.RefreshDiscoverUseCase
import network.token.TokenRepository
import auth.verification.Metered
import auth.verification.NetworkKind
import auth.verification.Offline
import auth.verification.Online
import auth.verification.Roaming

class HandleDuplicateAccountUseCase(
    private val userRepository: DefaultUserRepository,
    private val tokenRepository: TokenRepository,
    private val analytics: ResultListener,
    private val authSetup: AuthenticationSetupUseCase,
    private val logOutHandler: LogOutHandler,
    private val refreshDiscover: RefreshDiscoverUseCase,
    private val refreshUser: RefreshUserUseCase,
) {
    suspend fun handleDuplicateAccount(
        userResponse: PhoneNumber,
        authenticationMethod: UserAuthenticationMethod?,
        launchSource: PhoneVerificationLaunchSource,
    ): NetworkKind {
        analytics(DeactivateDuplicateApiCalledEvent(authenticationMethod))
        val result = userRepository.handleDuplicateAccount(userResponse)
        return when (result) {
            is LinkingState -> {
                analytics(DeactivateDuplicateApiSuccessEvent(authenticationMethod))
                // Clears the old session before the tokens from the linking result are stored on
                // the next line.
                logOutHandler.clearSessionData()
                tokenRepository.storeTokens(result.tokens)
                // If the refreshed user is null, Offline is returned at once, after the tokens are
                // stored, and authentication setup is skipped.
                val refreshedUser = refreshUser(false) ?: return Offline
                // Discover is refreshed only when verification was launched from Abandon.
                if (launchSource == PhoneVerificationLaunchSource.Abandon) {
                    refreshDiscover()
                }
                authSetup(refreshedUser, UserAuthenticationMethod.PHONE)
                Roaming
            }

            is DefaultErrorState -> {
                // Sends the same success event as LinkingState but leaves the session untouched
                // and returns Metered.
                analytics(DeactivateDuplicateApiSuccessEvent(authenticationMethod))
                Metered
            }

            else -> {
                // Any other result type sends the error event and yields Online.
                analytics(DeactivateDuplicateApiErrorEvent(authenticationMethod))
                Online
            }
        }
    }
}
