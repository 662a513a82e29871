/*
 * Invite QR screen states, where only Success carries data: text rows, an optional QR bitmap, an
 * overlay URL and referral eligibility.
 */
package referral2

import android.graphics.Bitmap

sealed interface InviteQrState {
    object Loading : InviteQrState

    object Error : InviteQrState

    data class Success(
        val textItemStates: List<InviteFriendsTextItemState>,
        val qrCode: Bitmap?,
        val qrCodeOverlayUrl: String,
        val isEligibleForReferralEntry: Boolean,
    ) : InviteQrState
}
