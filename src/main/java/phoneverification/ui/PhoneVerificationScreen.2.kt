/*
 * Composable for entering a phone number: it gets an UpdatePhoneViewModel from Hilt's assisted
 * factory with the launch source, collects its UI state, and gives PhoneVerificationScreen that
 * state together with view-model callbacks and the caller's navigation lambdas.
 */
@file:JvmName("PhoneVerificationScreen")

package phoneverification.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsActionCallback
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsCallbackAdapter
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsClickHandler
import phoneverificationcomponents.PhoneVerificationScreen
import phoneverification.viewmodel.UpdatePhoneViewModel

/**
 * The factory runs only when the view model is first created for its owner, so a different
 * launchSource on a later call does not reach an existing instance.
 */
@Composable
public fun Content(
    launchSource: PhoneVerificationLaunchSource,
    viewModel: UpdatePhoneViewModel = hiltViewModel<UpdatePhoneViewModel, UpdatePhoneViewModel.Factory> { factory ->
        factory.create(launchSource)
    },
    onNavigateToOtp: (String) -> Unit,
    onSkipOtpValidation: () -> Unit,
    onNoConnection: () -> Unit,
    onGenericError: () -> Unit,
    onLegalTextClick: (String) -> Unit
) {
    // An empty handler swallows system back presses while this screen is composed, so back does
    // nothing here.
    BackHandler {}
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val currentOnGenericError by rememberUpdatedState(onGenericError)
    val currentOnNoConnection by rememberUpdatedState(onNoConnection)
    val currentOnNavigateToOtp by rememberUpdatedState(onNavigateToOtp)
    val currentOnSkipOtpValidation by rememberUpdatedState(onSkipOtpValidation)
    // Arguments are positional and must follow PhoneVerificationScreen's parameter order; the
    // three Rewards adapters all wrap the same view model.
    PhoneVerificationScreen(
        uiState,
        currentOnNavigateToOtp,
        currentOnSkipOtpValidation,
        viewModel::onLifecycleChangedEvent,
        RewardsCallbackAdapter(viewModel),
        RewardsClickHandler(viewModel),
        currentOnNoConnection,
        currentOnGenericError,
        viewModel::onSubmit,
        RewardsActionCallback(viewModel),
        onLegalTextClick
    )
}
