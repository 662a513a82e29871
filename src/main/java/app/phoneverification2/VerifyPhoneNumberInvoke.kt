/*
 * Runs phone number verification through VerifyPhoneNumberAction only for the Abandon and
 * SocialSignup launch sources, passing the user repository held by the PhoneVerificationSemaphores
 * scope. Every other launch source yields EmptyDataState without calling anything.
 */
package app.phoneverification2

import app.phone.verification.PhoneNumber
import app.states.EmptyDataState
import app.states.SealedEmptyStateMarker
import app.user.repository.VerifyPhoneNumberAction
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

class VerifyPhoneNumberInvoke(
    private val launchSource: PhoneVerificationLaunchSource,
    private val scope: PhoneVerificationSemaphores,
    private val request: PhoneNumber,
    private val verificationToken: String,
) {
    suspend operator fun invoke(): SealedEmptyStateMarker {
        return when (launchSource) {
            PhoneVerificationLaunchSource.Abandon, PhoneVerificationLaunchSource.SocialSignup -> VerifyPhoneNumberAction(scope.userRepository, launchSource, request, verificationToken)()
            else -> EmptyDataState
        }
    }
}
