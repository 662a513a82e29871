package app.referral

import androidx.compose.runtime.Composable

object InviteFriendsComposables {

    /**
     * Composable lambda that renders the referral success body.
     */
    val inviteFriendsLambda: @Composable () -> Unit = { ReferralSuccessDialogs.ReferralSuccessBody() }
}
