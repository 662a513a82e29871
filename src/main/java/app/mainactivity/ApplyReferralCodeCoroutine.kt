/*
 * Runs the view model's referral helper to apply any tracked referral code, passing true.
 */
package app.mainactivity

internal class ApplyReferralCodeCoroutine(private val viewModel: MainActivityViewModel2) {
    suspend fun run() {
        viewModel.referralTrackingHelper.applyTrackedReferralCode(true)
    }

}
