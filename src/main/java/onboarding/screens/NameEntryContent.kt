package onboarding.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding.SessionState
import app.resources4.StringIds
import automation.automationId
import onboarding2.OnboardingNameViewModel
import ui.strings.stringResource

/**
 * The name step of onboarding: first and last name (prefilled from the stored user); the CTA
 * sends them and the step moves on ([onNext]) once the view model reports the update finished.
 */
@Composable
fun NameEntryContent(
    viewModel: OnboardingNameViewModel = hiltViewModel(),
    onNext: () -> Unit,
    navigateUp: () -> Unit,
) {
    // Both are collected with the lifecycle, so they stop updating while the screen is stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val sessionState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Restarts when the session state changes; onNext runs whenever it is, or comes back into
    // composition as, Finished.
    LaunchedEffect(sessionState) { if (sessionState is SessionState.Finished) onNext() }
    // While this screen is composed, back goes up instead of the default back handling.
    BackHandler(onBack = navigateUp)

    // Keyed on the stored name, so when the view model's name changes (e.g. once the user loads),
    // the field resets to it and any typing is dropped.
    var firstName by rememberSaveable(uiState.firstName) { mutableStateOf(uiState.firstName) }
    var lastName by rememberSaveable(uiState.lastName) { mutableStateOf(uiState.lastName) }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(StringIds.cloud_name_title), modifier = Modifier.automationId("automation_title", false))
        OutlinedTextField(
            value = firstName,
            onValueChange = { firstName = it },
            label = { Text(text = stringResource(StringIds.first_name_hint)) },
            modifier = Modifier.fillMaxWidth().automationId("automation_first_name_input", false),
        )
        OutlinedTextField(
            value = lastName,
            onValueChange = { lastName = it },
            label = { Text(text = stringResource(StringIds.last_name_hint)) },
            modifier = Modifier.fillMaxWidth().automationId("automation_last_name_input", false),
        )
        // Both names are needed to go on.
        Button(
            onClick = { viewModel.onSubmit(firstName, lastName) },
            enabled = firstName.isNotBlank() && lastName.isNotBlank(),
            modifier = Modifier.fillMaxWidth().automationId("automation_cta", false),
        ) { Text(text = stringResource(StringIds.cloud_onboarding_cta_label)) }
    }
}
