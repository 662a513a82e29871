/*
 * Checks a phone verification code for the current user through the remote data source. It then
 * passes the resulting state to the repository before returning it.
 */
package app.user.repository

import app.phone.verification.PhoneNumber
import app.states.EmptyDataState
import app.states.SealedEmptyStateMarker
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

internal class VerifyPhoneNumberAction(
    private val repository: DefaultUserRepository,
    private val source: PhoneVerificationLaunchSource,
    private val request: PhoneNumber,
    private val code: String,
) {
    suspend operator fun invoke(): SealedEmptyStateMarker {
        // A missing user id yields EmptyDataState without any remote call.
        val userId = repository.getUserId() ?: return EmptyDataState
        val state =
            repository.phoneVerificationRemoteDataSource.verifyPhoneNumber(source, request, code, userId)
        // Called for whatever state came back, not only on success.
        repository.applyPhoneVerification(state, request, userId)
        return state
    }
}
