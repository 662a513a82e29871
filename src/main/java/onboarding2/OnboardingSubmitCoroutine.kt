/*
 * Runs one referral submit from Loading to either Error or Submitted. Analytics calls are switched
 * onto the main context. State writes run on the caller's coroutine context.
 */
package onboarding2

import app.onboarding.SubmitState
import app.referral.analytics.ReferralCodeEntryEvent
import app.referral7.ReferralCodeEnteredEvent
import app.resources4.StringIds
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import kotlinx.coroutines.withContext
import auth.data.DefaultLastLoginLocalDataSource

/**
 * Submits the referral code, reports the attempt, and updates the UI state.
 */
internal suspend fun OnboardingReferralViewModel.onboardingSubmitCoroutine(code: String) {
    state.value = SubmitState.Loading

    // A null result marks a failed redemption; both the reported success flag and the branch below
    // depend on it.
    val redeemedReferralCode = redeemReferral(code)
    withContext(coroutineContextProvider.mainContext) {
        val loginMethod = (lastLoginLocalDataSource as DefaultLastLoginLocalDataSource).lastLoginProvider()

        analyticsRecorder.onFinished(
            ReferralCodeEntryEvent.Completed(
                code = code,
                isSuccessful = redeemedReferralCode != null,
                bonus = null,
                launchSource = ReferralCodeEntryLaunchSource.ONBOARDING,
                signUpMethod = loginMethod,
            )
        )
    }

    if (redeemedReferralCode == null) {
        // The form stays in Error until onValueChanged resets it to Idle.
        state.value = SubmitState.Error(StringIds.cloud_referral_error)
        return
    }

    withContext(coroutineContextProvider.mainContext) {
        // This event is sent only after a successful redemption, after the completion event.
        analyticsRecorder.onFinished(ReferralCodeEnteredEvent(code = code, autoApplied = false))
    }

    state.value = SubmitState.Submitted
}
