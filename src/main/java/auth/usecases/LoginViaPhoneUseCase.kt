package auth.usecases

import app.phone.verification.PhoneNumber
import auth.results.AuthenticationResult
import network.token.TokenRepository

/**
 * Logs in using the given [phoneNumber] and [otp] and returns an [AuthenticationResult].
 */
class LoginViaPhoneUseCase (
    val tokenRepository: TokenRepository,
    val userFromTokenUseCase: UserFromTokenUseCase,
) {
    /**
     * Tokens are created from the phone number and OTP first; the user is only resolved after that
     * call returns.
     */
    suspend operator fun invoke(phoneNumber: PhoneNumber, otp: String): AuthenticationResult {
        return tokenRepository.createTokensWithPhone(phoneNumber, otp).let { createTokensRequest ->
            userFromTokenUseCase(createTokensRequest)
        }
    }
}
