package referrals.remote

import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import com.eldatra.referrals.data.impl.network.models.ReferralProfileResponse
import com.lanlevan.lanlevan.models.ReferralCodeDetails
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteInviteFriendsPageData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferralSyncContactsData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUsers

/** The referral calls to the server; each gives null when there is no token, the call fails or the body is empty. */
interface ReferralsRemoteApiHolder {
    /**
     * Null never says why: no token, a failed call and an empty body all look the same, so callers
     * cannot tell them apart.
     */
    suspend fun redeemReferral(referralCode: String): NetworkRedeemingReferral?

    suspend fun getInviteFriendsResponse(): RemoteInviteFriendsPageData?

    suspend fun getReferralCodeDetails(code: String): ReferralCodeDetails?

    suspend fun getReferralProfileResponse(): ReferralProfileResponse?

    suspend fun getReferralSyncContactsResponse(uploadFriendsStatus: Boolean): RemoteReferralSyncContactsData?

    suspend fun getReferredUsersResponse(): RemoteReferredUsers?
}
