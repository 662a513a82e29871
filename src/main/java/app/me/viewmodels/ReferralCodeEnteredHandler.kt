package app.me.viewmodels

/**
 * Handles a referral code entered event
 */
class ReferralCodeEnteredHandler(private val viewModel: ReferralViewPagerNavViewModel) {
    suspend operator fun invoke() {
        // Any entered code triggers a full refresh of all referral data.
        viewModel.refreshAllReferralData()
    }
}
