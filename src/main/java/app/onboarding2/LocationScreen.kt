/*
 * Drives the onboarding location step. It collects the view model's consent state and UI state
 * with lifecycle awareness and renders ZipcodeScreen wired to the view model's handlers. A
 * Finished or NoConnectionError consent state becomes navigation, after which the view model is
 * told the action was handled.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding4.ZipcodeScreen
import app.onboarding.ConnectionState
import onboarding2.OnboardingLocationViewModel

@Composable
fun LocationScreen(
    viewModel: OnboardingLocationViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onNavigateNext: () -> Unit,
    onNavigateToNoConnectionError: () -> Unit,
    onNavigateToLocationSelection: () -> Unit,
) {
    // The back and location-selection handlers go through rememberUpdatedState, while
    // onNavigateNext and the no-connection callback are called directly inside the effect.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val currentOnNavigateToLocationSelection by rememberUpdatedState(onNavigateToLocationSelection)
    val consentState by viewModel.consentState.collectAsStateWithLifecycle()

    // Keyed on consentState, so the block reruns for each new value. Any other state returns early
    // and skips onActionHandled.
    KeyedEffect(consentState) {
        when (consentState) {
            // The view model's actions are ConnectionState's: Finished = go on.
            is ConnectionState.Finished -> onNavigateNext()
            is ConnectionState.NoConnectionError -> onNavigateToNoConnectionError()
            else -> return@KeyedEffect
        }
        viewModel.onActionHandled()
    }

    // A separate flow from consentState that only feeds ZipcodeScreen.
    val locationState by viewModel.uiState.collectAsStateWithLifecycle()

    // By ZipcodeScreen's parameter names (the zipcode and submit handlers stood in each other's
    // places); onViewed reports the screen view.
    ZipcodeScreen(
        uiState = locationState,
        onBack = currentOnNavigateBack,
        onSubmit = { viewModel.onSubmitClick() },
        onValidateZipcode = { zipcode: String -> viewModel.onZipcodeChanged(zipcode) },
        onChangeLocation = currentOnNavigateToLocationSelection,
        onChangeConsent = ModeSwitchFunction(viewModel),
        onViewed = { viewModel.onScreenViewed() },
    )
}
