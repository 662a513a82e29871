/*
 * Each invocation upserts the profile entity held by the job through the profile DAO.
 */
package referral.local

import referral4.ReferralProfileEntity

class SyncReferralProfileDataJob(
    val dataSource: ReferralsLocalStore,
    val profileData: ReferralProfileEntity
) {
    suspend operator fun invoke() {
        dataSource.profileDao.upsertProfile(profileData)
    }
}
