package app.user.repository

import com.lanlevan.lanlevan.GeckoBundleMapper
import com.lanlevan.lanlevan.phoneverification.models.PhoneOtpRequest
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import yb1.z_2

/**
 * Sends a one-time-code request for the given user; the HTTP verb depends on where phone
 * verification was launched from.
 */
internal class RequestPhoneVerificationOtpAction(
    private val source: PhoneVerificationLaunchSource,
    private val repository: DefaultUserRepository,
    private val userId: String,
    private val request: PhoneOtpRequest,
) {
    suspend operator fun invoke(): z_2<*> {
        val api = repository.encryptedService
        val endpoint = GeckoBundleMapper.concatStrings(userId, "userId", "/user/phoneNumber/", userId)
        // Only SocialSignup and Abandon use POST; every other launch source updates the existing
        // number with PUT.
        return if (
            source == PhoneVerificationLaunchSource.SocialSignup || source == PhoneVerificationLaunchSource.Abandon
        ) {
            api.postPhoneOtp(
                endpoint = endpoint,
                selectedAppVersion = "false",
                requestBody = request,
            )
        } else {
            api.putPhoneOtp(
                endpoint = endpoint,
                selectedAppVersion = "false",
                requestBody = request,
            )
        }
    }
}
