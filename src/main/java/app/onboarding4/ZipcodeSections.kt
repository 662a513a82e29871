package app.onboarding4

import account.link.LocationSelection
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.onboarding.OnboardingLocationUiState
import app.onboarding.VisibilityState
import app.resources4.StringIds
import ui.strings.stringResource

/**
 * The location step's entry: the title, the zip code field (each change is validated), the matched
 * city, which opens the city choice when the zip code matches several. [onViewed] runs once.
 */
@Composable
fun ZipcodeEntrySection(
    uiState: OnboardingLocationUiState,
    onChangeLocation: () -> Unit,
    onValidateZipcode: (String) -> Unit,
    onViewed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so it skips recompositions but runs again if the section leaves composition
    // and comes back.
    LaunchedEffect(Unit) { onViewed() }
    Column(modifier) {
        Text(stringResource(StringIds.cloud_location_title), color = Color.White, style = MaterialTheme.typography.headlineSmall)
        // Keyed on the stored zip code: when that changes, it replaces the typed text, and
        // otherwise edits survive recreation.
        var zipcode by rememberSaveable(uiState.currentUserZipCode) { mutableStateOf(uiState.currentUserZipCode) }
        // Every keystroke, including partial or empty input, is sent for validation.
        OutlinedTextField(
            value = zipcode,
            onValueChange = {
                zipcode = it
                onValidateZipcode(it)
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            label = { Text(stringResource(StringIds.zip_code_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        if (uiState.isZipCodeLoading) CircularProgressIndicator(Modifier.padding(top = 16.dp))
        // Only a Selected selection shows a city; any other state shows none.
        val selected = uiState.locationSelectionUiState as? LocationSelection.Selected
        if (selected != null) {
            if (uiState.hasMultipleLocations) {
                TextButton(onClick = onChangeLocation) { Text(selected.location.name, color = Color.White) }
            } else {
                Text(selected.location.name, Modifier.padding(top = 16.dp), color = Color.White)
            }
        }
    }
}

/** The location step's footer: the consent box when the selected city asks for it, and the submit button. */
@Composable
fun ZipcodeSubmitSection(
    uiState: OnboardingLocationUiState,
    onSubmit: () -> Unit,
    onChangeConsent: (Boolean) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        val consent = uiState.consentVisibility
        // The box is shown only when Visible, and its checked value comes from state, so it
        // changes only once the state updates.
        if (consent is VisibilityState.Visible) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = consent.checked, onCheckedChange = onChangeConsent)
                Text(stringResource(StringIds.cloud_location_consent_opt_in))
            }
        }
        // Enablement comes from the state alone, not from the typed zip code.
        Button(onClick = onSubmit, enabled = uiState.isNextButtonEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(StringIds.cloud_onboarding_cta_label))
        }
    }
}
