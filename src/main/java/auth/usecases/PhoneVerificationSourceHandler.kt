/*
 * Requests a one-time code for a phone number and picks the backend by launch source. The
 * PhoneSignup source goes through the token repository, and every other source goes to the user
 * repository, which also receives the source. The result comes back as Any?, so callers must check
 * or cast it themselves.
 */
package auth.usecases

import app.phone.verification.PhoneNumber
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import network.token.TokenRepository

class PhoneVerificationSourceHandler(
    private val tokenRepository: TokenRepository,
    private val userRepository: DefaultUserRepository
) {
    suspend operator fun invoke(
        phoneVerificationSource: PhoneVerificationLaunchSource,
        phoneNumber: PhoneNumber
    ): Any? {
        return when (phoneVerificationSource) {
            // Only phone signup asks for the OTP through the token repository (no stored user yet).
            PhoneVerificationLaunchSource.PhoneSignup -> tokenRepository.getPhoneSignupOtp(phoneNumber)
            else -> userRepository.requestPhoneOtp(phoneVerificationSource, phoneNumber)
        }
    }
}
