package app.phoneverification2

import com.eldatra.user.data.api.models.User
import users.UserRepository

/**
 * Tells whether phone verification should be shown for redemption: false when there is no user
 * or the user's phone number is already verified, true otherwise.
 */
class ShowPhoneVerificationRedemptionUseCase(
    private val userRepository: UserRepository,
) {
    /**
     * Only the VERIFIED status hides verification; any other status, including unknown ones, shows
     * it.
     */
    suspend fun shouldShowVerification(): Boolean {
        val user = userRepository.currentUser()
        return when {
            user == null -> false
            user.phoneNumberVerificationStatus == User.PhoneNumberVerificationStatus.VERIFIED -> false
            else -> true
        }
    }
}
