/*
 * Suspending handler that reads the current action from uiEvents, dispatches it to the matching
 * callback and then clears the view model's action to NoneAction. Callbacks are read from their
 * State holders at call time, so the latest lambdas are used rather than the ones present when the
 * handler was built. The clear at the end runs after every branch, including NoneAction.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import app.rewards.detail.RewardDetailAction
import app.rewards.detail.RewardDetailViewModel

/**
 * Routes the pending reward detail action to its callback and then resets the
 * view model's action back to [RewardDetailAction.NoneAction].
 */
class RewardDetailRouteEventHandler(
    val viewModel: RewardDetailViewModel,
    val uiEvents: State<RewardDetailAction>,
    val onCompleteProfile: State<(RewardDetailAction.CompleteProfileAction) -> Unit>,
    val onLorlaTec: State<(RewardDetailAction.LorlaTecAction) -> Unit>,
    val onShare: State<(RewardDetailAction.ShareAction) -> Unit>,
    val onSuccessfulRedemption: State<(RewardDetailAction.SuccessfulRedemptionAction) -> Unit>,
    val onVerifyPhoneNumber: State<(RewardDetailAction.VerifyPhoneNumberAction) -> Unit>,
    val onBack: State<() -> Unit>,
    val onRetry: State<() -> Unit>,
    val onError: State<(RewardDetailAction.ErrorAction) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val action = uiEvents.value) {
            is RewardDetailAction.NoneAction -> Unit
            is RewardDetailAction.CompleteProfileAction -> onCompleteProfile.value.invoke(action)
            is RewardDetailAction.LorlaTecAction -> onLorlaTec.value.invoke(action)
            is RewardDetailAction.ShareAction -> onShare.value.invoke(action)
            is RewardDetailAction.SuccessfulRedemptionAction -> onSuccessfulRedemption.value.invoke(action)
            is RewardDetailAction.VerifyPhoneNumberAction -> onVerifyPhoneNumber.value.invoke(action)
            RewardDetailAction.ExitAction -> onBack.value.invoke()
            // ExitAction and UsePointsAction are matched by equality rather than by type and carry
            // no payload. UsePointsAction is routed to onRetry.
            RewardDetailAction.UsePointsAction -> onRetry.value.invoke()
            is RewardDetailAction.ErrorAction -> onError.value.invoke(action)
        }
        // The reset happens only after the callback returns. If a callback throws, this line is
        // not reached and the action stays set.
        viewModel.isRedeemLoading.value = RewardDetailAction.NoneAction
    }
}
