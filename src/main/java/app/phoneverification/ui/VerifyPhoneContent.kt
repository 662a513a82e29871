package app.phoneverification.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.phone.verification.PhoneNumber
import app.onboarding2.PhoneVerificationScreen
import app.phone.verification.PhoneVerificationDestination
import auth.verification.PhoneInputState
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import phoneverification.viewmodel.PhoneVerificationViewModel

/**
 * The code-entry step of the phone verification graph (PhoneVerificationGraph's start route). Written (the graph
 * names it, it exists nowhere): the built code screen (app.onboarding2.PhoneVerificationScreen) over a PhoneVerificationViewModel
 * for the submitted number, as the auth graph's VerifyScreenDestination builds it. A verified code hands the view model's route
 * state to [onPhoneVerificationFinished]; errors open this graph's error sheets.
 */
internal class VerifyPhoneContent(
    private val launchSource: PhoneVerificationLaunchSource,
    private val navController: NavHostController,
    private val onPhoneVerificationFinished: (PhoneInputState.PhoneInputRouteState) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val submittedPhoneNumber = requireNotNull(entry.arguments?.getString("submittedPhoneNumber")) {
            "Expected submittedPhoneNumber. Please use SubmitPhoneNumberAction."
        }
        val viewModel: PhoneVerificationViewModel = hiltViewModel(
            creationCallback = remember(launchSource, submittedPhoneNumber) {
                { factory: PhoneVerificationViewModel.VerifyPhoneViewModelFactory -> factory.create(launchSource, PhoneNumber(submittedPhoneNumber)) }
            }
        )
        val showGenericError = { navController.navigate(PhoneVerificationDestination.GenericError.route) }
        PhoneVerificationScreen(
            viewModel,
            launchSource,
            onNoConnectionError = { navController.navigate(PhoneVerificationDestination.NoConnectionError.route) },
            onGenericError = showGenericError,
            // This graph has no duplicate-number screens: a duplicate number shows the generic error sheet.
            onDuplicateDialog = showGenericError,
            onDuplicatePhoneError = { _, _, _, _, _ -> showGenericError() },
            onBackPressed = { navController.navigateUp() },
            onSuccess = { _ ->
                (viewModel.combinedState.value.verifyOtpUiState as? PhoneInputState.PhoneInputRouteState)?.let(onPhoneVerificationFinished)
            },
            // No help destination in this graph (the help screen is the OtpHelpFragment of the main graph): dropped.
            onHelpClicked = {},
            onDeviceLimitErrorClicked = {},
        )
    }
}
