package app.me.ui

import account.link.LinkingSnackbarState
import account.link.ProfileEditState.InitialData
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.settings.ResetStateAction
import app.account.settings.UpdateDemographicFunction
import app.automation.ui.UpdateMeContent
import app.me.models.UpdateMeUiState
import app.me.navigation.NavigateToLegalRoute
import app.me.navigation.NavigateToPrivacyRoute
import app.me.navigation.NavigateToProfileRoute
import app.me.navigation.NavigateToTermsRoute
import app.me.state.UpdateMeState
import app.me.viewmodels.UpdateMeViewModel
import app.signup.validation.UserCreationValidationManager
import app.text.filter.CharFilter
import app.ui.state2.TextFieldState
import app.ui.state2.ZipInputState
import com.lanlevan.lanlevan.compose.state.ZipCodeValidityState
import app.uistate.UpdateMeUiState as FormUiState

/**
 * The Me tab's account form (the Me host's update-me route): the view model's loaded user becomes the form's state
 * (UpdateMeState: one field state per field, the save through UpdateDemographicFunction, the checks through [validationManager],
 * the view model's when none is given) and UpdateMeContent shows it. The form's state is made again when the loaded user changes
 * (after a save); a gender chosen on its sheet is put in its field. Google and Facebook linking are not joined (their sign-in launchers exist nowhere): their buttons do nothing.
 */
@Composable
internal fun MeProfileScreen(
    viewModel: UpdateMeViewModel,
    validationManager: UserCreationValidationManager?,
    onBack: () -> Unit,
    onChangePhoto: NavigateToLegalRoute,
    onUpdatePhone: () -> Unit,
    onChangeGender: NavigateToProfileRoute,
    onChangeRegion: NavigateToPrivacyRoute,
    onChangeLocation: NavigateToTermsRoute,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Any state but Content shows a centred box; only Loading adds a spinner, so Error is a blank
    // screen.
    val content = uiState as? UpdateMeUiState.Content ?: return Box(Modifier.fillMaxSize(), Alignment.Center) {
        if (uiState == UpdateMeUiState.Loading) CircularProgressIndicator()
    }
    val checks = validationManager ?: viewModel.validationManager
    val scope = rememberCoroutineScope()
    val info = content.userInfo
    // Keyed on userInfo: a newly loaded user rebuilds every field from its values, dropping
    // unsaved edits.
    val form = remember(info) {
        val initial = InitialData(info.firstName, info.lastName, info.gender, info.email, info.state, info.birthday, info.location, "")
        // Birthday is capped at 8 characters and the others at 100; the zip input starts empty
        // with Initial validity and an empty change handler.
        UpdateMeState(initial, field(info.firstName), field(info.lastName), field(info.gender), field(info.email), field(info.state),
            field(info.birthday, 8), field(info.location),
            ZipInputState("", ZipCodeValidityState.Initial, null, false, scope, {}, null),
            UpdateDemographicFunction(viewModel), checks, content.invalidWords, content.isZipcodeEnabled)
    }
    // A gender chosen on its sheet shows in its field (the save reads the choice from the view model).
    LaunchedEffect(form, content.selectedGender) {
        // Keyed on form too, so after a rebuild the chosen gender is put back into the new field.
        content.selectedGender?.let { form.gender.tryUpdateValue(TextFieldValue(viewModel.genderToString(it))) }
    }
    // Inputs stay enabled only while not saving; the two flags after that are fixed at false.
    UpdateMeContent(
        FormUiState(form, content.isSaving, content.linkingMessage as? LinkingSnackbarState.SnackbarMessage.Linking,
            content.showLinking, content.isZipcodeEnabled, !content.isSaving, false, false),
        checks, onBack, onChangePhoto, onUpdatePhone, onChangeGender, onChangeRegion, onChangeLocation,
        UpdateDemographicFunction(viewModel), ResetStateAction(viewModel), {}, {}, {},
    )
}

/** A form field holding [text]: letters, digits, spaces and the e-mail's signs, at most [maxLength] characters. */
private fun field(text: String, maxLength: Int = 100) = TextFieldState(TextFieldValue(text), null, null, null, {},
    CharFilter(true, true, true, setOf('@', '.', '-', '_', '+', '\'')), maxLength)
