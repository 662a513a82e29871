package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import lifecyclecompose.collectWithLifecycleDefault
import app.rewards.detail.RewardDetailAction
import app.rewards.detail.RewardDetailViewModel

@Composable
fun RewardDetailScreen(
    viewModel: RewardDetailViewModel,
    onUrlClicked: WebLinkNavigator,
    onNavigateBack: RetryAction,
    onViewUsePoints: PopToRewardsFragment,
    onNavigateToSuccessBottomSheet: SuccessRedemptionHandler,
    onNavigateToShareSheet: ShareRewardHandler,
    onNavigateToPhoneVerification: ShowRewardDetailHandler,
    onNavigateToProfileCompletion: NavigateToProfileCompletion,
    onNavigateToLorlaTec: ShowBottomSheetEventHandler,
    onNavigateToMerchDetails: NavigateOnEventHandler,
    onShowToast: RewardDetailSnackbarHandler
) {
    // State and one-shot actions are collected in a lifecycle-aware way; actions start as
    // NoneAction, which the router below ignores.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val action = viewModel.uiStateFlow.collectWithLifecycleDefault(RewardDetailAction.NoneAction)

    // The final null leaves the last optional content parameter unset.
    RewardDetailComposables.RewardDetailContent(
        uiState.value,
        viewModel::onCheckForVerifiedDevice,
        viewModel::onSendVerifyDeviceEmail,
        viewModel::onRewardsClicked,
        onUrlClicked,
        viewModel::loadRewardDetails,
        viewModel::showCelebrationAnimation,
        viewModel::onSweepTimerFinished,
        viewModel::processTermsConditionsReminderState,
        viewModel::onRedeemClicked,
        viewModel::onExit,
        null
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
        // The effect is keyed on the action value, so emitting an action equal to the previous one
        // does not run it again. NoneAction and any unlisted action fall through to no-op.
        when (val event = action.value) {
            is RewardDetailAction.ProfileCompletionAction -> currentOnNavigateToProfileCompletion(event)
            is RewardDetailAction.LorlaTecAction -> currentOnNavigateToLorlaTec(event)
            is RewardDetailAction.ShareAction -> currentOnNavigateToShareSheet(event)
            is RewardDetailAction.SuccessfulRedemptionAction -> currentOnNavigateToSuccessBottomSheet(event)
            is RewardDetailAction.PhoneVerificationAction -> currentOnNavigateToPhoneVerification(event)
            is RewardDetailAction.ExitAction -> currentOnNavigateBack()
            is RewardDetailAction.ViewUsePointsAction -> currentOnViewUsePoints()
            is RewardDetailAction.MerchDetailsAction -> currentOnNavigateToMerchDetails(event)
            else -> Unit
        }
    }

    // Runs again each time the UI state changes, passing the whole state so the snackbar handler
    // decides whether anything is shown.
    LaunchedEffect(uiState.value) {
        onShowToast(uiState.value)
    }
}
