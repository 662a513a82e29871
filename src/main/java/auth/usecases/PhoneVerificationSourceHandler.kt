package auth.usecases

import app.phone.verification.PhoneNumber
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import network.token.PhoneSignupOtpLambda
import network.token.TokenRepository

class PhoneVerificationSourceHandler(
    private val tokenRepository: TokenRepository,
    private val userRepository: DefaultUserRepository
) {
    /**
     * Returns whatever the chosen call returns, typed Any? because the two paths have different
     * results.
     */
    suspend operator fun invoke(
        phoneVerificationSource: PhoneVerificationLaunchSource,
        phoneNumber: PhoneNumber
    ): Any? {
        return when (phoneVerificationSource) {
            // Only phone signup asks for the OTP through the token call handler, passing false and
            // a null final argument to the lambda.
            PhoneVerificationLaunchSource.PhoneSignup -> tokenRepository.callHandler.executeCall(
                false,
                PhoneSignupOtpLambda(
                    tokenRepository,
                    phoneNumber,
                    null
                )
            )
            else -> userRepository.requestPhoneOtp<Any>(phoneVerificationSource, phoneNumber)
        }
    }
}
