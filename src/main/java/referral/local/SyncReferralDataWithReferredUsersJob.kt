/*
 * Each invocation passes the payload given at construction to the store's referral repository to
 * refresh referral points.
 */
package referral.local

import referral.local2.LocalReferralDataWithReferredUserData

internal class SyncReferralDataWithReferredUsersJob(
    private val dataSource: ReferralsLocalStore,
    private val syncPayload: LocalReferralDataWithReferredUserData
) {
    suspend operator fun invoke() {
        dataSource.referralRepository.refreshReferralPoints(syncPayload)
    }
}
