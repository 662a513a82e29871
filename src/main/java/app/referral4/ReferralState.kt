/*
 * Represents the referral screen as loading, empty with optional share content, or loaded with a
 * points total and the friend entries.
 */
package app.referral4

import app.referral3.ReferralShareContent
import kotlinx.collections.immutable.ImmutableList

sealed interface ReferralState {
    data object Loading : ReferralState
    /**
     * shareContent may be null, so an empty screen can still have nothing to share.
     */
    data class Empty(val shareContent: ReferralShareContent?) : ReferralState
    data class Success(
        val totalReferralPoints: String,
        val referredUsers: ImmutableList<FriendEntry>
    ) : ReferralState
}
