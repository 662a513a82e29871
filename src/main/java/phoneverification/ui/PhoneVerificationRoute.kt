/*
 * Composable for the OTP step: it hooks the view model to lifecycle events, collects its UI state
 * while the lifecycle is at least STARTED, and feeds OtpVerificationScreen that state plus
 * callbacks routed either to the view model or to the caller's navigation lambdas.
 */
@file:JvmName("PhoneVerificationRoute")

package phoneverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import errorcallbacks.NoConnectionCallback
import lifecycleeffects.ObserveLifecycleEvents
import phoneverificationcomponents.OtpVerificationScreen
import phoneverification.viewmodel.PhoneVerificationViewModel

@Composable
public fun Route(
    viewModel: PhoneVerificationViewModel,
    onNoConnectionError: () -> Unit,
    onGenericError: () -> Unit,
    onLorlaTec: () -> Unit,
    onFinish: () -> Unit,
    onHelpClicked: () -> Unit,
    onDuplicatePhoneError: (String) -> Unit
) {
    ObserveLifecycleEvents(onEvent = LifecycleEventReference(viewModel, 0))
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Arguments are positional; the flag is true for any launch source other than Launch, compared
    // by identity, and ActionReference with code 0 resends the code while
    // FormattedSubtitleReference with code 0 formats the subtitle.
    OtpVerificationScreen(
        uiState,
        viewModel.launchSource !== PhoneVerificationLaunchSource.Launch,
        onFinish,
        onLorlaTec,
        NoConnectionCallback(1, viewModel, onNoConnectionError),
        b1.d_2(1, viewModel, onGenericError),
        { onDuplicatePhoneError(it) },
        HelpClickCallback(0, viewModel, onHelpClicked),
        viewModel.otpRetriever::getOtpFromSms,
        viewModel::onAutofilledSuccessfully,
        ActionReference(viewModel, 0),
        viewModel::onSubmit,
        FormattedSubtitleReference(viewModel)
    )
}
