/*
 * Builds the referred-users path for one user id and fetches it through the repository's encrypted
 * service.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUsers
import retrofit2.Response

/**
 * Requests the users referred by the given user.
 */
class ReferralHistoryFetch constructor(
    val repository: ReferralRepository,
    val userId: String
) {
    suspend operator fun invoke(): Response<RemoteReferredUsers> {
        // The user id sits between the fixed segments as given.
        val referralPath = "/api/referral/user/$userId/referred"
        return repository.encryptedService.getReferredUsers(path = referralPath) 
    }
}
