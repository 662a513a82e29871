package app.referral5

import kotlinx.coroutines.withContext
import receipt.mapping.toEntityReceipt
import referral.local.ReferralsLocalStore
import referral.mapping.toReferredUsers
import referrals.remote.DefaultReferralsRemoteDataSource

class ReferralDataRefreshLoader(
    val repository: DefaultReferralsRepository,
) {
    /**
     * Returns null when there is no remote response, and Unit once data is fetched and saved.
     */
    suspend fun load(): Unit? {
        val remote = repository.remoteApi as DefaultReferralsRemoteDataSource

        val response =
            remote.getReferredUsersResponse() ?: return null
        // The flag is cleared before mapping, so it stays cleared even if mapping or saving
        // throws.
        repository.needsSync = false
        val result =
            response
                .toReferredUsers()

        val local = result.toEntityReceipt()

        val localStore = repository.localStore as ReferralsLocalStore
        withContext(localStore.contextProvider.context()) {
            localStore.saveReferralDataWithReferredUsers(local)
        }
        return Unit
    }
}
