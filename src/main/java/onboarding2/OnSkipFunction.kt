/*
 * Handles skipping the referral step: it reports a skip event tagged with the onboarding launch
 * source on the main context, then sets the view model's state to Skipped once that call returns.
 */
package onboarding2

import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import kotlinx.coroutines.withContext
import app.onboarding.SubmitState
import app.referral.analytics.ReferralCodeEntryEvent

class OnSkipFunction(
    private val viewModel: OnboardingReferralViewModel
) {
    suspend operator fun invoke() {
        withContext(viewModel.coroutineContextProvider.mainContext) {
            viewModel.analyticsRecorder.onFinished(
                ReferralCodeEntryEvent.Skip(
                    ReferralCodeEntryLaunchSource.ONBOARDING
                )
            )
        }
        viewModel.state.value = SubmitState.Skipped
    }
}
