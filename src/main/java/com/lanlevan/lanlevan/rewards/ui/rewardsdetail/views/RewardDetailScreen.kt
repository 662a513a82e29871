package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.rewards.detail.RewardDetailAction
import app.rewards.detail.RewardRedemptionState
import app.rewards.detail.RewardDetailViewModel

@Composable
fun RewardDetailScreen(
    viewModel: RewardDetailViewModel,
    onUrlClicked: WebLinkNavigator,
    onNavigateBack: RetryAction,
    onViewUsePoints: PopToRewardsFragment,
    onNavigateToSuccessBottomSheet: SuccessRedemptionHandler,
    onNavigateToShareSheet: ShareRewardHandler,
    onNavigateToPhoneVerification: (RewardDetailAction.VerifyPhoneNumber) -> Unit,
    onNavigateToProfileCompletion: NavigateToProfileCompletion,
    onNavigateToLorlaTec: (RewardDetailAction.LorlaTec) -> Unit,
    onNavigateToMerchDetails: NavigateOnEventHandler,
    onShowToast: RewardDetailSnackbarHandler
) {
    // State and one-shot actions are collected in a lifecycle-aware way; actions start as
    // None, which the router below ignores.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val action = viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // The top bar keeps its default (the close button).
    RewardDetailContent(
        uiState.value,
        DetailActionFunction(viewModel),
        VerifyDeviceAction(viewModel),
        viewModel::onViewUsePoints,
        onUrlClicked,
        viewModel::onDenominationClicked,
        viewModel::onShareClicked,
        RewardDetailMultiAction(viewModel),
        viewModel::onVerifyDeviceShown,
        RewardClickReference(viewModel),
        viewModel::onExit,
    )

    // rememberUpdatedState lets the effect below call the latest callbacks without restarting
    // whenever a new handler instance is passed in.
    val currentOnNavigateToSuccessBottomSheet by rememberUpdatedState(onNavigateToSuccessBottomSheet)
    val currentOnNavigateToShareSheet by rememberUpdatedState(onNavigateToShareSheet)
    val currentOnNavigateToPhoneVerification by rememberUpdatedState(onNavigateToPhoneVerification)
    val currentOnNavigateToProfileCompletion by rememberUpdatedState(onNavigateToProfileCompletion)
    val currentOnNavigateToLorlaTec by rememberUpdatedState(onNavigateToLorlaTec)
    val currentOnViewUsePoints by rememberUpdatedState(onViewUsePoints)
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val currentOnNavigateToMerchDetails by rememberUpdatedState(onNavigateToMerchDetails)

    // Routes each action emitted by the view model to its navigation callback
    LaunchedEffect(action.value) {
        // The effect is keyed on the action value; None falls through to no-op.
        when (val event = action.value) {
            is RewardDetailAction.CompleteProfile -> currentOnNavigateToProfileCompletion(event)
            is RewardDetailAction.LorlaTec -> currentOnNavigateToLorlaTec(event)
            is RewardDetailAction.Share -> currentOnNavigateToShareSheet(event)
            is RewardDetailAction.SuccessfulRedemption -> currentOnNavigateToSuccessBottomSheet(event)
            is RewardDetailAction.VerifyPhoneNumber -> currentOnNavigateToPhoneVerification(event)
            is RewardDetailAction.Exit -> currentOnNavigateBack()
            is RewardDetailAction.UsePoints -> currentOnViewUsePoints()
            is RewardDetailAction.Merch -> currentOnNavigateToMerchDetails(event)
            RewardDetailAction.None -> return@LaunchedEffect
        }
        // Reset after each dispatch, so a recreated view (back from profile completion) does not
        // handle the same action again.
        viewModel.uiStateFlow.value = RewardDetailAction.None
    }

    // Runs again each time the UI state changes: once the verification email is sent, its toast
    // is shown.
    LaunchedEffect(uiState.value) {
        val state = uiState.value
        if (state is RewardRedemptionState.VerifyDevice && state.sentEmail) {
            onShowToast(state.toast)
        }
    }
}
