/*
 * Zipcode onboarding step: a Verify-type CloudScaffold with a submit section and a zipcode entry
 * section, both reading the location UI state.
 */
package app.onboarding4

import androidx.compose.runtime.Composable
import app.cloud.scaffold.CloudScaffold
import app.cloud.scaffold.CloudType
import app.onboarding.OnboardingLocationUiState

@Composable
fun ZipcodeScreen(uiState: OnboardingLocationUiState, onBack: () -> Unit, onSubmit: () -> Unit, onValidateZipcode: (String) -> Unit, onChangeLocation: () -> Unit, onChangeConsent: (Boolean) -> Unit, onViewed: () -> Unit) {
    // Only onBack goes to the scaffold itself; the other callbacks are passed to the two sections.
    CloudScaffold(onBack = onBack, CloudType.Verify, { ZipcodeSubmitSection(uiState = uiState, onSubmit = onSubmit, onChangeConsent = onChangeConsent) }, { ZipcodeEntrySection(uiState = uiState, onChangeLocation = onChangeLocation, onValidateZipcode = onValidateZipcode, onViewed = onViewed) })
}
