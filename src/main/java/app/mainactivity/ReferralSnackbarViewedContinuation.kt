/*
 * Logs an analytics event for the viewed referral snackbar, then records the view in the referrals
 * repository.
 */
package app.mainactivity

import analytics.AnalyticsEvent

class ReferralSnackbarViewedContinuation(private val viewModel: MainActivityViewModel) {
  suspend operator fun invoke() {
    viewModel.analytics.logEvent(AnalyticsEvent("auto_referral_snackbar_viewed"))
    viewModel.referralsRepository.markSnackbarViewed()
  }
}
