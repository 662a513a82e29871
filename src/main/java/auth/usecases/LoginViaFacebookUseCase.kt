/*
 * Exchanges a Facebook access token for app tokens through the token repository, then passes that
 * result to UserFromTokenUseCase and returns its AuthenticationResult unchanged. If the token call
 * throws, the user lookup never runs.
 */
package auth.usecases

import auth.results.AuthenticationResult
import network.token.TokenRepository

/**
 * Logs in using Facebook and returns an [AuthenticationResult].
 */
class LoginViaFacebookUseCase (
    private val tokenRepository: TokenRepository,
    private val userFromTokenUseCase: UserFromTokenUseCase,
) {
    suspend operator fun invoke(accessToken: String): AuthenticationResult {
        return tokenRepository.createTokensWithFacebook(accessToken).let { createTokensRequest ->
            userFromTokenUseCase(createTokensRequest)
        }
    }
}
