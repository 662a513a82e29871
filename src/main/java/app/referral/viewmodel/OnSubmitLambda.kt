package app.referral.viewmodel

import app.referral.analytics.ReferralCodeEntryEvent
import app.referral7.ReferralCodeEnteredEvent
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import kotlinx.coroutines.CoroutineScope
import referral2.SingletonMarker

class OnSubmitLambda(
    private val viewModel: ReferralCodeEntryViewModel,
    private val code: String,
) {

    suspend fun invoke(scope: CoroutineScope) {
        // A null result means the redeem failed; the completion event is still sent, with success
        // false.
        val referralData = viewModel.redeemReferral.redeemReferral(code)
        val userReferralCode = referralData?.referralCode
        val referralCodeText = userReferralCode?.code
        val earnedPoints = userReferralCode?.value
        // With no recorded login method, EMAIL is reported.
        val lastLoginMethod = viewModel.lastLoginLocalDataSource.getLastLoginMethod() ?: UserAuthenticationMethod.EMAIL

        viewModel.eventBus.f(ReferralCodeEntryEvent.Completed(
            message = referralCodeText,
            success = referralData != null,
            earnedPoints = earnedPoints,
            launchSource = viewModel.launchSource,
            lastLoginMethod = lastLoginMethod,
        ))

        val state = if (referralData == null) {
            SingletonMarker.Failed
        } else {
            // The code-entered event is only logged when a code string came back.
            referralData.referralCode?.code?.let { referralCode ->
                viewModel.analyticsEventHandler.logEvent(ReferralCodeEnteredEvent(referralCode, false))
            }
            SingletonMarker.Redeemed
        }

        // Setting this drives both uiState and the navigation flow.
        viewModel.uiStateFlow.value = state
    }
}
