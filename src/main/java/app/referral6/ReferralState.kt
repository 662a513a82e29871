package app.referral6

import android.graphics.Bitmap

sealed interface ReferralState {
    data object Loading : ReferralState

    /**
     * Represent a logged out state.
     */
    data object OnLogOut : ReferralState

    /**
     * Represent a logged in state with the user's referral details.
     */
    data class OnLogIn(
        val advocatePoints: String,
        val referredPoints: String,
        val referralCode: String,
        val qrCode: Bitmap?,
    ) : ReferralState
}
