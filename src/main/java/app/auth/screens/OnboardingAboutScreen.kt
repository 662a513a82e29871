package app.auth.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding.OnboardingFinishState
import app.resources4.StringIds
import automation.automationId
import onboarding2.OnboardingAboutViewModel
import ui.strings.stringResource

/**
 * The about-you step of onboarding: birthday (MMddyyyy digits) and gender (opens the gender sheet
 * through [onGenderClick]); the CTA sends both, and the step moves on ([onNext]) once the view
 * model reports the update finished.
 */
@Composable
fun OnboardingAboutScreen(
    viewModel: OnboardingAboutViewModel,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onGenderClick: () -> Unit,
) {
    // A change of uiState.birthday resets the saved local birthday to it, discarding digits typed
    // so far.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val finishState by viewModel.updateStateFlow.collectAsStateWithLifecycle()
    // Keyed on finishState, so onNext runs once per new Finished value, not on every
    // recomposition.
    LaunchedEffect(finishState) { if (finishState is OnboardingFinishState.Finished) onNext() }
    // Back goes to onBack instead of the default back handling while this screen is shown.
    BackHandler(onBack = onBack)

    // Starts from the stored birthday; only digits, at most the 8 of MMddyyyy.
    var birthday by rememberSaveable(uiState.birthday) { mutableStateOf(uiState.birthday) }
    // The CTA is open once both fields are filled (the view model's navigation gate).
    LaunchedEffect(birthday, uiState.gender) {
        // E.g. "01312000" (8 digits) with a chosen gender opens the gate; "0131200" does not.
        viewModel.isNavigationGate.value = birthday.length == 8 && uiState.gender.isNotEmpty()
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(StringIds.cloud_about_title), modifier = Modifier.automationId("automation_title", false))
        // An edit that makes a ninth character or holds any non-digit is dropped whole and the
        // previous text stays, e.g. pasting "01/31/2000" changes nothing.
        OutlinedTextField(
            value = birthday,
            onValueChange = { input -> if (input.length <= 8 && input.all(Char::isDigit)) birthday = input },
            label = { Text(text = stringResource(StringIds.enter_birthday_MDY_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth().automationId("automation_birthday_input", false),
        )
        // Until a gender is chosen, the row shows the gender label as its placeholder.
        Text(
            text = uiState.gender.ifEmpty { stringResource(StringIds.lbl_gender_caps) },
            modifier = Modifier.fillMaxWidth().clickable(onClick = onGenderClick).padding(vertical = 16.dp)
                .automationId("automation_gender_input", false),
        )
        // Enabled follows uiState.isNavigationEnabled, not the local check; only the birthday is
        // passed, since gender is already in the view model's state.
        Button(
            onClick = { viewModel.onSubmit(birthday) },
            enabled = uiState.isNavigationEnabled,
            modifier = Modifier.fillMaxWidth().automationId("automation_cta", false),
        ) { Text(text = stringResource(StringIds.cloud_onboarding_cta_label)) }
    }
}
