/*
 * Hosts the update-phone step. It obtains an UpdatePhoneViewModel through Hilt, passing the launch
 * source to the assisted factory. It then collects the UI state with lifecycle awareness and hands
 * that state, plus handler objects, to the content overload imported as ScreenContent.
 */
package phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.UpdatePhoneViewModel
import phoneverification.ui.PhoneVerificationScreen as ScreenContent

@Composable
fun PhoneVerificationScreen(
    launchSource: PhoneVerificationLaunchSource,
    viewModel: UpdatePhoneViewModel = hiltViewModel<UpdatePhoneViewModel, UpdatePhoneViewModel.Factory>(
        creationCallback = { factory -> factory.create(launchSource) }
    ),
    onNavigateToOtp: (String) -> Unit,
    onNoConnection: () -> Unit,
    onGenericError: () -> Unit,
    onLegalTextClick: (String, String?) -> Unit
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    // Each callback is wrapped in rememberUpdatedState, so the handler objects built below read
    // the latest lambda when they fire, even after the caller recomposes with new ones.
    val currentOnGenericError = rememberUpdatedState(onGenericError)
    val currentOnNoConnection = rememberUpdatedState(onNoConnection)
    val currentOnNavigateToOtp = rememberUpdatedState(onNavigateToOtp)

    // The OTP-navigation, no-connection and generic-error handlers each call resetPhoneRequest
    // before running the current callback. The second argument is false only for the Launch
    // source.
    ScreenContent(
        state,
        viewModel.launchSource != PhoneVerificationLaunchSource.Launch,
        PhoneVerificationSwitchLambda(0, viewModel, currentOnNavigateToOtp),
        UpdatePhoneAction(viewModel),
        viewModel::onLifecycleChangedEvent,
        RefreshLambda(0, viewModel),
        viewModel::onAutofilledSuccessfully,
        RestartVerificationLambda(viewModel, currentOnNoConnection),
        PhoneVerificationCallbackLambda(0, viewModel, currentOnGenericError),
        DefaultAction(viewModel),
        onLegalTextClick
    )
}
