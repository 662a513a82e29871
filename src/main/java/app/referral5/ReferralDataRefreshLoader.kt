/*
 * Fetches referred users remotely, converts them to entities and saves them through the local
 * store on its IO context. It returns Unit on success and null when the remote gives no response.
 */
package app.referral5

import kotlinx.coroutines.withContext
import receipt.mapping.toEntityReceipt
import referral.local.DefaultReferralsLocalDataSource as ReferralsLocalStore
import referral.mapping.toReferredUsers
import referrals.remote.DefaultReferralsRemoteDataSource

class ReferralDataRefreshLoader(
    val repository: DefaultReferralsRepository,
) {
    suspend fun load(): Unit? {
        val remote = repository.remoteDataSource as DefaultReferralsRemoteDataSource

        val response =
            remote.getReferredUsersResponse() ?: return null
        // The flag is cleared before mapping and saving, so it stays false even if those later
        // steps throw.
        repository.referralProfileStale = false
        val result =
            response
                .toReferredUsers()

        val local = result.toEntityReceipt()

        val localStore = repository.localDataSource as ReferralsLocalStore
        withContext(localStore.coroutineContextProvider.io()) {
            localStore.saveReferralDataWithReferredUsers(local)
        }
        return Unit
    }
}
