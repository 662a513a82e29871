/*
 * Forwards its arguments unchanged to LocationScreen, mapping onNoConnection and
 * onLocationSelection to that composable's parameter names. Callers must therefore supply an
 * existing OnboardingLocationViewModel instead of relying on the hiltViewModel default.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import onboarding2.OnboardingLocationViewModel

@Composable
fun LocationScreenContent(
    viewModel: OnboardingLocationViewModel,
    onNavigateBack: () -> Unit,
    onNavigateNext: () -> Unit,
    onNoConnection: () -> Unit,
    onLocationSelection: () -> Unit,
) {
    LocationScreen(
        viewModel = viewModel,
        onNavigateBack = onNavigateBack,
        onNavigateNext = onNavigateNext,
        onNavigateToNoConnectionError = onNoConnection,
        onNavigateToLocationSelection = onLocationSelection
    )
}
