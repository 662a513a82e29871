/*
 * Requests a one-time passcode for a user's phone number, choosing the HTTP verb by launch source.
 * Social signup and abandon sources post to the per-user phone endpoint, and every other source
 * puts to the same path.
 */
package app.user.repository

import com.lanlevan.lanlevan.phoneverification.models.PhoneOtpRequest
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import retrofit2.Response

internal class RequestPhoneVerificationOtpAction(
    private val source: PhoneVerificationLaunchSource,
    private val repository: DefaultUserRepository,
    private val userId: String,
    private val request: PhoneOtpRequest,
) {
    suspend operator fun invoke(): Response<Void> {
        val api = repository.encryptedService
        val endpoint = "/user/phoneNumber/$userId"
        // Both branches send showError as the string false and the same request body, so only the
        // verb differs.
        return if (
            source == PhoneVerificationLaunchSource.SocialSignup || source == PhoneVerificationLaunchSource.Abandon
        ) {
            api.postPhoneOtp(
                path = endpoint,
                showError = "false",
                request = request,
            )
        } else {
            api.putPhoneOtp(
                path = endpoint,
                showError = "false",
                request = request,
            )
        }
    }
}
