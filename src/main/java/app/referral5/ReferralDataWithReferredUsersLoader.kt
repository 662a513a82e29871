/*
 * Fetches referred users remotely, maps them to the domain model, caches them in the local store
 * and returns them. It falls back to the supplied default when the remote returns null.
 */
package app.referral5

import kotlinx.coroutines.withContext
import receipt.mapping.toEntityReceipt
import referral.ReferralDataWithReferredUsers
import referral.local.ReferralsLocalStore
import referral.mapping.toReferredUsers
import referrals.remote.DefaultReferralsRemoteDataSource

class ReferralDataWithReferredUsersLoader(
    val repository: DefaultReferralsRepository,
    val defaultResult: ReferralDataWithReferredUsers,
) {
    suspend fun load(): ReferralDataWithReferredUsers {
        val remote = repository.remoteApi as DefaultReferralsRemoteDataSource

        val response =
            remote.getReferredUsersResponse() ?: return defaultResult
        val result =
            response
                .toReferredUsers()
        // This flag is cleared only once a response has been mapped; a null response returns the
        // default and leaves it untouched.
        repository.needsSync = false

        val local = result.toEntityReceipt()
        val localStore = repository.localStore as ReferralsLocalStore
        withContext(localStore.contextProvider.context()) {
            localStore.saveReferralDataWithReferredUsers(local)
        }

        return result
    }
}
