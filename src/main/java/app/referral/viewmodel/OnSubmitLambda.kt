/*
 * Redeems a submitted code, reports the outcome, and sets the entry state to Bare on success or
 * Blank on failure; onSubmit sets Plain before launching this.
 */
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
        val referralData = viewModel.redeemReferral(code)
        val userReferralCode = referralData?.referralCode
        val referralCodeText = userReferralCode?.code
        val earnedPoints = userReferralCode?.value
        // With no recorded login provider, EMAIL is reported as the sign-up method.
        val lastLoginMethod = viewModel.lastLoginLocalDataSource.lastLoginProvider() ?: UserAuthenticationMethod.EMAIL

        // Posted for both outcomes; on failure code and bonus are null.
        viewModel.eventBus.post(ReferralCodeEntryEvent.Completed(
            code = referralCodeText,
            isSuccessful = referralData != null,
            bonus = earnedPoints,
            launchSource = viewModel.launchSource,
            signUpMethod = lastLoginMethod,
        ))

        val state = if (referralData == null) {
            SingletonMarker.Blank.INSTANCE
        } else {
            // Only a result carrying a code reports the entered-code event; a null code skips it
            // but still yields Bare.
            referralData.referralCode?.code?.let { referralCode ->
                viewModel.analyticsEventHandler.onFinished(ReferralCodeEnteredEvent(referralCode, false))
            }
            SingletonMarker.Bare.INSTANCE
        }

        viewModel.uiStateFlow.value = state
    }
}
