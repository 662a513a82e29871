package app.profile.completion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.text.InputField
import app.corrections.state.DemographicsUiState
import app.corrections.state.ProfileCompletionUiState
import app.resources4.StringIds
import app.ui.util.genderLabelRes
import kotlinx.coroutines.launch

/**
 * The profile completion form (PersonalInfoScreen's content): the missing fields of the user (names, birthday, email,
 * gender and state pickers; a state shows by its name, the TitledText value the region check takes), the phone row and
 * the continue button. Continue validates every shown field with the given checks and submits only when none reports an
 * error; hidden fields submit their prefilled values.
 */
@Composable
fun DemographicsContent(
    state: ProfileCompletionUiState,
    navigateToGenderSelection: () -> Unit,
    navigateToRegionSelection: () -> Unit,
    onSubmit: (String, String, String, String) -> Unit,
    navigateUp: () -> Unit,
    selectBirthday: (String) -> Boolean,
    isNumberFormatValid: (String) -> Boolean,
    getFirstNameError: (String) -> String?,
    getLastNameError: (String) -> String?,
    getGenderError: (String) -> String?,
    getRegionError: (String) -> String?,
    getEmailError: (String) -> String?,
    onDateChanged: suspend (String) -> String?,
    onPhoneVerification: () -> Unit,
    onError: () -> Unit,
) {
    val demographics = state.demographicsUiState
    // Any state other than Success shows only the spinner and returns early, so everything below
    // has prefill data.
    if (demographics !is DemographicsUiState.Success) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    val items = demographics.itemsState
    val prefill = demographics.prefillData
    // rememberSaveable keeps typed text across recreation. The prefill only seeds the first
    // composition, so a later prefill change does not replace what was typed.
    var firstName by rememberSaveable { mutableStateOf(prefill.firstName.orEmpty()) }
    var lastName by rememberSaveable { mutableStateOf(prefill.lastName.orEmpty()) }
    var birthday by rememberSaveable { mutableStateOf(prefill.birthday.orEmpty()) }
    var email by rememberSaveable { mutableStateOf(prefill.email.orEmpty()) }
    // Plain remember: shown errors are lost on recreation until the next continue.
    val errors = remember { mutableStateOf(emptyMap<String, String?>()) }
    // One flag disables every field and button together.
    val enabled = state.updateDemographicsUiState.isEnabled()
    val scope = rememberCoroutineScope()
    val gender = demographics.selectedGender
    val region = demographics.selectedRegion

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = navigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(stringResource(StringIds.pc_top_bar), style = MaterialTheme.typography.h6)
        }
        Text(stringResource(StringIds.pc_subtitle))
        // Each field shows its error under the input, looked up by the same key the validation map
        // uses.
        @Composable
        fun Field(key: String, label: Int, value: String, onChange: (String) -> Unit, keyboard: KeyboardOptions = KeyboardOptions.Default) {
            InputField(modifier = Modifier.fillMaxWidth(), value = value, onValueChange = onChange, label = { Text(stringResource(label)) },
                enabled = enabled, keyboardOptions = keyboard)
            errors.value[key]?.let { Text(it, color = MaterialTheme.colors.error) }
        }
        // Name edits pass through isNumberFormatValid; an edit it rejects is dropped and the
        // previous text stays.
        if (items.isFirstNameMissing) Field("first", StringIds.lbl_first_name_caps, firstName, { if (isNumberFormatValid(it)) firstName = it })
        if (items.isLastNameMissing) Field("last", StringIds.lbl_last_name_caps, lastName, { if (isNumberFormatValid(it)) lastName = it })
        if (items.isBirthdayMissing) {
            // A birthday edit applies only when selectBirthday accepts it, so rejected keystrokes
            // leave the old value.
            Field("birthday", StringIds.enter_birthday_MDY_hint, birthday, { if (selectBirthday(it)) birthday = it },
                KeyboardOptions(keyboardType = KeyboardType.Number))
        }
        if (items.isEmailMissing) {
            Field("email", StringIds.lbl_email_caps, email, { email = it }, KeyboardOptions(keyboardType = KeyboardType.Email))
        }
        if (items.isGenderMissing) {
            // This field is display only, since its onChange ignores input. The gender changes
            // only through the selection screen.
            Field("gender", StringIds.lbl_gender_caps, gender?.let { stringResource(it.genderLabelRes()) }.orEmpty(), {})
            TextButton(onClick = navigateToGenderSelection, enabled = enabled) { Text(stringResource(StringIds.pc_choose_field_gender)) }
        }
        if (items.isStateMissing) {
            // The region shows its value string, which is the same string the region check
            // receives.
            Field("region", StringIds.lbl_state_caps, region?.value.orEmpty(), {})
            TextButton(onClick = navigateToRegionSelection, enabled = enabled) { Text(stringResource(StringIds.pc_choose_field_region)) }
        }
        // The label comes from the phone row state's labelId.
        TextButton(onClick = onPhoneVerification, enabled = enabled) { Text(stringResource(items.phoneState.labelId)) }
        Button(
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            onClick = {
                onError()
                scope.launch {
                    // Only shown fields are checked. Each key maps to its error message, or to
                    // null when the value passes.
                    val found = buildMap {
                        if (items.isFirstNameMissing) put("first", getFirstNameError(firstName))
                        if (items.isLastNameMissing) put("last", getLastNameError(lastName))
                        // The birthday check suspends, which is why validation runs in a
                        // coroutine.
                        if (items.isBirthdayMissing) put("birthday", onDateChanged(birthday))
                        if (items.isEmailMissing) put("email", getEmailError(email))
                        // The gender check receives the enum name, or an empty string when none is
                        // chosen.
                        if (items.isGenderMissing) put("gender", getGenderError(gender?.name.orEmpty()))
                        if (items.isStateMissing) put("region", getRegionError(region?.value.orEmpty()))
                    }
                    // The new map replaces the old one whole, so fields now valid lose their
                    // error.
                    errors.value = found
                    // all on an empty map is true, so with no missing fields the form submits at
                    // once. Gender and region are not among the submitted values.
                    if (found.values.all { it == null }) onSubmit(firstName, lastName, birthday, email)
                }
            },
        ) { Text(stringResource(StringIds.pc_continue)) }
    }
}
