/*
 * Replays RewardDetailRoute with the view model, ten callbacks and two flag words captured at
 * construction, and ignores its own changed argument.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import recompose.spreadBits
import app.rewards.detail.RewardDetailAction
import app.rewards.detail.RewardDetailViewModel
import toast.ToastEvent

/**
 * Recomposes [RewardDetailRoute] with the captured arguments.
 */
class RewardDetailScreenLambda2(
    val viewModel: RewardDetailViewModel,
    val onSubmit: (String, String) -> Unit,
    val onUsePoints: () -> Unit,
    val onRetry: () -> Unit,
    val onSuccessfulRedemption: (RewardDetailAction.SuccessfulRedemptionAction) -> Unit,
    val onShare: (RewardDetailAction.ShareAction) -> Unit,
    val onVerifyPhoneNumber: (RewardDetailAction.VerifyPhoneNumberAction) -> Unit,
    val onCtaClick: (RewardDetailAction.CompleteProfileAction) -> Unit,
    val onLorlaTec: (RewardDetailAction.LorlaTecAction) -> Unit,
    val onError: (RewardDetailAction.ErrorAction) -> Unit,
    val onToast: (ToastEvent) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments follow the constructor order exactly. Only the first flag word gets bit 0
        // forced on before spreadBits, so 0 in the first word arrives as spreadBits(1) while 0 in
        // the second arrives as spreadBits(0).
        RewardDetailRoute(
            viewModel,
            onSubmit,
            onUsePoints,
            onRetry,
            onSuccessfulRedemption,
            onShare,
            onVerifyPhoneNumber,
            onCtaClick,
            onLorlaTec,
            onError,
            onToast,
            composer,
            (changedFlags or 1).spreadBits(),
            changedFlags2.spreadBits(),
        )
    }
}
