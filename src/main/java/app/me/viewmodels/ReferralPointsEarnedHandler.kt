package app.me.viewmodels

/**
 * Handles a referral points earned event
 */
class ReferralPointsEarnedHandler(private val viewModel: ReferralViewPagerNavViewModel) {
    suspend operator fun invoke() {
        // Referral data loads first, then every referral section refreshes.
        viewModel.loadReferralData()
        viewModel.refreshAllReferralData()
    }
}
