/*
 * Each invocation upserts the invite page data given at construction through the store's page DAO.
 */
package referral.local

import referral.local2.LocalInviteFriendsPageData

internal class SyncInviteFriendsPageDataJob(
    private val dataSource: ReferralsLocalStore,
    private val request: LocalInviteFriendsPageData
) {
    suspend operator fun invoke() {
        dataSource.invitePageDao.upsertPage(request)
    }
}
