/*
 * Renders a profile-editing screen. UpdateMeContent builds a Scaffold with a back-arrow top bar, a
 * snackbar slot that shows a linking message whenever the UI state holds one, and ProfileForm as
 * the body, passing it the field states from uiState.formState and the status flags. ProfileForm
 * sends each edit back to that field's state object. Depending on isZipcodeRequired, it shows
 * either a state selector or a zip-code input with a location field. Tapping a selector sets a
 * saveable flag, and a LaunchedEffect keyed on that flag clears focus, calls the matching
 * navigation callback and resets the flag. Save runs viewModel.onUpdate in a coroutine and is
 * enabled according to viewModel.canSubmit.
 */
package app.automation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.buttons.PrimaryButton
import app.components.ClickableField
import app.components.ClickableValueField
import app.components.InputField
import app.components.TextInputField
import app.compose.text.autofill
import app.components.fieldPadding
import app.me.state.UpdateMeState
import app.ui.state2.error
import app.ui.state2.onValueChanged
import app.zipcode.ZipCodeInput
import app.links.LinkButton
import app.resources.R
import app.me.navigation.NavigateToLegalRoute
import app.me.navigation.NavigateToPrivacyRoute
import app.me.navigation.NavigateToProfileRoute
import app.me.navigation.NavigateToTermsRoute
import app.social.SocialLoginButtons
import ui.strings.stringResource
import automation.automationId as testTag
import app.text.AppText
import app.theme.AppTheme
import app.home.bottomnav.colors
import app.transformation.BirthdayVisualTransformation
import app.theme.LocalAppTypography
import account.link.LinkingSnackbarState
import app.uistate.UpdateMeUiState
import app.account.settings.ResetStateAction
import app.account.settings.UpdateDemographicFunction
import app.signup.validation.UserCreationValidationManager
import kotlinx.coroutines.launch

/**
 * Top-level and public, so every field in ProfileForm and any other code in the module that reads
 * it gets the same 8 dp bottom inset; changing it changes the spacing of every field below.
 */
val contentPadding = PaddingValues(bottom = 8.dp)

/**
 * Passes the flags from uiState straight through to ProfileForm, which keeps no submission or
 * validation state of its own.
 */
@Composable
internal fun UpdateMeContent(
    uiState: UpdateMeUiState,
    validationManager: UserCreationValidationManager?,
    onBack: () -> Unit,
    onChangePhoto: NavigateToLegalRoute,
    onUpdatePhone: () -> Unit,
    onChangeGender: NavigateToProfileRoute,
    onChangeRegion: NavigateToPrivacyRoute,
    onChangeLocation: NavigateToTermsRoute,
    onUpdateInfo: UpdateDemographicFunction,
    resetSubmissionState: ResetStateAction,
    onGoogleClicked: () -> Unit,
    onFacebookClicked: () -> Unit,
    onValidateZipcode: (ZipCodeInput) -> Unit
) {
    // Remembered so the scaffold keeps its state across recompositions; the snackbar slot below
    // does not go through its host.
    val scaffoldState = rememberScaffoldState()

    // The padding the Scaffold passes to content is applied to ProfileForm, so the form starts
    // below the top app bar.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = {
            uiState.linkingSnackbar?.let { StatusBanner(it) }
        },
        content = { padding ->
            ProfileForm(
                modifier = Modifier.padding(padding),
                viewModel = uiState.formState,
                isSubmitting = uiState.isSubmitting,
                onChangePhoto = onChangePhoto,
                onUpdatePhone = onUpdatePhone,
                onChangeGender = onChangeGender,
                onChangeRegion = onChangeRegion,
                onChangeLocation = onChangeLocation,
                onGoogleClicked = onGoogleClicked,
                onFacebookClicked = onFacebookClicked,
                showBackupLogin = uiState.showBackupLogin,
                isZipcodeRequired = uiState.isZipcodeRequired,
                isLocationEnabled = uiState.isLocationEnabled,
                isValidatingZipcode = uiState.isValidatingZipcode,
                isLocationLoading = uiState.isLocationLoading
            )
        }
    )
}

/**
 * Draws the linking message as a styled Snackbar with the theme's medium shape and feedback
 * background.
 */
@Composable
fun StatusBanner(
    message: LinkingSnackbarState.SnackbarMessage.Linking
) {
    // Composed directly in the snackbarHost slot rather than shown through the scaffold's host, so
    // it stays visible for as long as uiState.linkingSnackbar is non-null and disappears only when
    // that becomes null.
    Snackbar(
        shape = AppTheme.shapes.medium,
        backgroundColor = AppTheme.colors.feedback.background,
        content = {
            Text(message.message)
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ProfileForm(
    modifier: Modifier,
    viewModel: UpdateMeState,
    isSubmitting: Boolean,
    onChangePhoto: NavigateToLegalRoute,
    onUpdatePhone: () -> Unit,
    onChangeGender: NavigateToProfileRoute,
    onChangeRegion: NavigateToPrivacyRoute,
    onChangeLocation: NavigateToTermsRoute,
    onGoogleClicked: () -> Unit,
    onFacebookClicked: () -> Unit,
    showBackupLogin: Boolean,
    isZipcodeRequired: Boolean,
    isLocationEnabled: Boolean,
    isValidatingZipcode: Boolean,
    isLocationLoading: Boolean
) {
    // Captured once per composition so the keyboard actions and the picker effects below can move
    // or clear focus.
    val focusManager = LocalFocusManager.current
    // The three picker flags are rememberSaveable, so a pending request survives configuration
    // changes; each flag is true only until its LaunchedEffect resets it.
    var showGenderPicker by rememberSaveable { mutableStateOf(false) }
    // Set by the state selector and read by the effect that calls onChangeRegion.
    var showBrateTix by rememberSaveable { mutableStateOf(false) }
    var showLocationPicker by rememberSaveable { mutableStateOf(false) }
    // This scope is cancelled when ProfileForm leaves composition, which also cancels any save or
    // focus move it launched.
    val scope = rememberCoroutineScope()

    // imePadding comes before verticalScroll, so the scroll viewport shrinks above the keyboard;
    // the paddings after verticalScroll inset the scrolled content itself.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
    ) {
        // The backup-login section animates in and out as showBackupLogin changes, pushing the
        // fields below it down or up.
        AnimatedVisibility(visible = showBackupLogin) {
            BackupLoginSection(Modifier, onGoogleClicked, onFacebookClicked)
        }

        // Gates the four text inputs and the gender and state selectors; the zip-code field and
        // the location field work out their enabled state separately below.
        val isEnabled = !isSubmitting

        // Each text field follows the same pattern: it reads the value and error from its state
        // object. A null error gives InputField a null error slot, and a non-null error, for
        // example a required-name message, is wrapped in a lambda that draws it as AppText.
        val firstName = viewModel.firstName
        val firstNameError = firstName.error
        InputField(
            modifier = Modifier.testTag("automation_first_name_input", false),
            value = firstName.textFieldValue,
            onValueChange = firstName::onValueChanged,
            label = { AppText(stringResource(R.string.update_me_first_name_label)) },
            error = if (firstNameError != null) {
                { AppText(firstNameError) }
            } else null,
            enabled = isEnabled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
            contentPadding = contentPadding
        )

        // Same pattern as the first name; ImeAction.Next moves focus down to the email field.
        val lastName = viewModel.lastName
        val lastNameError = lastName.error
        InputField(
            modifier = Modifier.testTag("automation_last_name_input", false),
            value = lastName.textFieldValue,
            onValueChange = lastName::onValueChanged,
            label = { AppText(stringResource(R.string.update_me_last_name_label)) },
            error = if (lastNameError != null) {
                { AppText(lastNameError) }
            } else null,
            enabled = isEnabled,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
            contentPadding = contentPadding
        )

        // Uses the email keyboard with no capitalization option; Next again moves focus down.
        val email = viewModel.email
        val emailError = email.error
        InputField(
            modifier = Modifier.testTag("automation_email_input", false),
            value = email.textFieldValue,
            onValueChange = email::onValueChanged,
            label = { AppText(stringResource(R.string.update_me_email_label)) },
            error = if (emailError != null) {
                { AppText(emailError) }
            } else null,
            enabled = isEnabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
            contentPadding = contentPadding
        )

        // The visual transformation changes only how the text is drawn, as a Compose
        // VisualTransformation does, so birthday.textFieldValue keeps the raw typed characters.
        // The focus move on any IME action runs inside a coroutine launched in scope.
        val birthday = viewModel.birthday
        val birthdayError = birthday.error
        InputField(
            modifier = Modifier.testTag("automation_birthday_input", false),
            value = birthday.textFieldValue,
            onValueChange = birthday::onValueChanged,
            label = { AppText(stringResource(R.string.update_me_birthday_label)) },
            error = if (birthdayError != null) {
                { AppText(birthdayError) }
            } else null,
            enabled = isEnabled,
            visualTransformation = BirthdayVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(onAny = {
                scope.launch { focusManager.moveFocus(FocusDirection.Down) }
            }),
            contentPadding = contentPadding
        )

        // Gender is not typed; tapping the field only sets showGenderPicker, and the effect
        // further down performs the navigation.
        val gender = viewModel.gender
        val genderError = gender.error
        ClickableField(
            modifier = Modifier.testTag("automation_gender_input", false),
            value = gender.text,
            label = { AppText(stringResource(R.string.update_me_gender_label)) },
            error = if (genderError != null) {
                { AppText(genderError) }
            } else null,
            enabled = isEnabled,
            contentPadding = contentPadding,
            onClick = { showGenderPicker = true }
        )

        // Exactly one branch is shown. With isZipcodeRequired false, the state selector appears;
        // with it true, the zip-code input and the location field appear instead and the state
        // selector is absent.
        if (!isZipcodeRequired) {
            // The region value comes from viewModel.state; tapping it sets showBrateTix.
            val region = viewModel.state
            val regionError = region.error
            ClickableField(
                modifier = Modifier.testTag("automation_state_input", false),
                value = region.text,
                label = { AppText(stringResource(R.string.update_me_state_label)) },
                error = if (regionError != null) {
                    { AppText(regionError) }
                } else null,
                enabled = isEnabled,
                contentPadding = contentPadding,
                onClick = { showBrateTix = true }
            )
        } else {
            // The zip-code state exposes zipCode, validationError and onInputChanged rather than
            // the textFieldValue, error and onValueChanged used by the other fields.
            val zipcode = viewModel.zipcode
            val zipcodeError = zipcode.validationError
            // Autofilled postal codes and typed input both go through zipcode.onInputChanged.
            // While isValidatingZipcode is true, the field is disabled and shows a spinner, and
            // Done clears focus instead of moving it because this is the last text input.
            TextInputField(
                modifier = Modifier
                    .autofill(listOf(AutofillType.PostalCode), zipcode::onInputChanged)
                    .testTag("automation_zipcode_input", false),
                value = zipcode.zipCode,
                onValueChange = { zipcode.onInputChanged(it) },
                label = { AppText(stringResource(R.string.update_me_zipcode_label)) },
                error = if (zipcodeError != null) {
                    { AppText(zipcodeError) }
                } else null,
                trailingIcon = { if (isValidatingZipcode) CircularProgressIndicator() },
                enabled = !isSubmitting && !isValidatingZipcode,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                contentPadding = contentPadding
            )

            // The location field is enabled only by isLocationEnabled, so unlike the inputs above
            // it is not disabled by isSubmitting; a spinner shows while isLocationLoading is true.
            val location = viewModel.location
            val locationError = location.error
            ClickableValueField(
                modifier = Modifier.testTag("automation_location_input", false),
                value = location.textFieldValue,
                label = { AppText(stringResource(R.string.update_me_location_label)) },
                error = if (locationError != null) {
                    { AppText(locationError) }
                } else null,
                trailingIcon = { if (isLocationLoading) CircularProgressIndicator() },
                enabled = isLocationEnabled,
                iconPadding = fieldPadding(start = 4.dp),
                contentPadding = contentPadding,
                onClick = { showLocationPicker = true }
            )
        }

        // The current isSubmitting value is passed to both canSubmit and onUpdate, so the view
        // model decides whether a save may start; isLoading turns the button into a loading state
        // while a save is in progress.
        PrimaryButton(
            text = stringResource(R.string.update_me_save_label),
            onClick = { scope.launch { viewModel.onUpdate(isSubmitting) } },
            modifier = Modifier
                .padding(top = 12.dp, bottom = 24.dp)
                .testTag("automation_cta_button", false),
            enabled = viewModel.canSubmit(isSubmitting),
            isLoading = isSubmitting
        )

        // Invokes onChangePhoto directly on click, with no focus clearing, unlike the selector
        // fields.
        LinkButton(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("automation_photo_button", false),
            text = stringResource(R.string.update_me_photo_label),
            onClick = onChangePhoto
        )

        // The phone link also calls its callback directly.
        LinkButton(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("automation_phone_number_button", false),
            text = stringResource(R.string.update_me_phone_label),
            onClick = onUpdatePhone
        )

        // A tapped selector field opens its picker once and then resets its flag.
        LaunchedEffect(showGenderPicker) {
            // Clearing focus before navigating drops the active text field. Resetting the flag
            // afterwards changes the effect key back to false, which restarts the effect as a
            // no-op. Without the reset, a second tap would set true over true, the key would not
            // change and no navigation would happen.
            if (showGenderPicker) {
                focusManager.clearFocus()
                onChangeGender()
                showGenderPicker = false
            }
        }
        // Same one-shot pattern for the location field, calling onChangeLocation.
        LaunchedEffect(showLocationPicker) {
            if (showLocationPicker) {
                focusManager.clearFocus()
                onChangeLocation()
                showLocationPicker = false
            }
        }
        // Same one-shot pattern for the state selector, calling onChangeRegion.
        LaunchedEffect(showBrateTix) {
            if (showBrateTix) {
                focusManager.clearFocus()
                onChangeRegion()
                showBrateTix = false
            }
        }
    }
}

/**
 * Shows a centered header above the social sign-in buttons and forwards both click callbacks
 * unchanged.
 */
@Composable
fun BackupLoginSection(
    modifier: Modifier,
    onGoogleClicked: () -> Unit,
    onFacebookClicked: () -> Unit
) {
    // Children are centered horizontally and spaced 16 dp apart.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header uses the medium title style from LocalAppTypography and carries an automation
        // tag for UI tests.
        AppText(
            text = stringResource(R.string.update_me_backup_login_header),
            modifier = Modifier.testTag("automation_linking_title", false),
            style = LocalAppTypography.current.title.medium
        )
        // The two sign-in buttons sit in a row 32 dp apart, centered vertically.
        SocialLoginButtons(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically,
            onGoogleClicked = onGoogleClicked,
            onFacebookClicked = onFacebookClicked
        )
    }
}
