/*
 * Exchanges a Google ID token for app tokens through the token repository, then passes that result
 * to UserFromTokenUseCase and returns its AuthenticationResult unchanged. If the token call
 * throws, the user lookup never runs.
 */
package auth.usecases

import auth.results.AuthenticationResult
import network.token.TokenRepository

/**
 * Logs in using Google and returns an [AuthenticationResult].
 */
class LoginViaGoogleUseCase(
    private val tokenRepository: TokenRepository,
    private val userFromTokenUseCase: UserFromTokenUseCase,
) {
    suspend operator fun invoke(idToken: String): AuthenticationResult {
        return tokenRepository.createTokensWithGoogle(idToken).let { createTokensRequest ->
            userFromTokenUseCase(createTokensRequest)
        }
    }
}
