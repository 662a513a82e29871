/*
 * Draws the phone-number step of verification from a VerificationLoadState, showing a loader, an
 * error hand-off or the entry form. PhoneVerificationScreen lays out the title, phone field, legal
 * text and submit button, and a keyed effect turns network outcomes in verificationUiState into
 * onOtp, onSkipOtp or error callbacks. renderState and renderContent form a second path over the
 * same load state. That path uses a fixed-height, scrollable layout and a different field-state
 * holder, and it routes outcomes through the loading indicator's retry action. In both paths the
 * field state owns the typed number, submit reads it when pressed, and button enablement is
 * recomputed from the UI state on each recomposition.
 */
package app.phoneverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.autofill.autofill
import app.automation.automationTag
import app.button.PrimaryButton
import app.phoneinput.PhoneNumberTextField
import app.phoneinput.state.rememberPhoneNumberInputState
import app.resources4.StringIds
import app.style.colors.LocalWeGoColors
import app.style.wego.LocalWeGoTextStyles
import app.ui.components.SearchLoadingIndicator
import app.ui.effects.ObserveLifecycle
import app.ui.effects.StateChangedEffect
import app.ui.html.HtmlText
import app.ui.text.WeGoText
import auth.verification.VerificationLoadState
import auth.verification.VerificationUiState
import com.lanlevan.lanlevan.R
import designtokens.designTokens
import ui.strings.LocaleStrings
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.resources.localizedString
import app.ui.components.LifecycleObserverEffect
import app.ui.html.ClickableHtmlText
import app.ui.phoneinput.rememberPhoneTextFieldState
import app.ui.components.FillWidthBox
import app.ui.spacing.currentSpacing
import app.ui.text.AppText

/**
 * Unmatched load states fall to the else branch and draw nothing. Callbacks are wrapped in
 * remember keyed on themselves, so effects and observers get a new lambda only when the caller
 * passes a new callback.
 */
@Composable
fun PhoneVerificationScreen(
    state: VerificationLoadState,
    onOtp: (String) -> Unit,
    onSkipOtp: () -> Unit,
    onLifecycleChangedEvent: (Lifecycle.Event) -> Unit,
    getUnformattedPhoneNumber: (String) -> String,
    onAutofilledSuccessfully: () -> Unit,
    onNoConnectionError: () -> Unit,
    onGenericError: () -> Unit,
    onSubmit: (String) -> Unit,
    onResetNetworkState: () -> Unit,
    onLegalTextClick: (String, String) -> Unit,
) {
    when (state) {
        VerificationLoadState.ErrorState -> {
            // The error branch has no visible content; it hands onGenericError to
            // StateChangedEffect and composes nothing else.
            StateChangedEffect(
                onChange = remember(onGenericError) { { onGenericError() } },
            )
        }
        VerificationLoadState.LoadingState -> {
            SearchLoadingIndicator()
        }
        is VerificationLoadState.DataLoadedState -> {
            // Remembered per callback so recomposition reuses one observer; it forwards every
            // lifecycle event and ignores the lifecycle owner.
            ObserveLifecycle(
                observer = remember(onLifecycleChangedEvent) {
                    LifecycleEventObserver { _, event -> onLifecycleChangedEvent(event) }
                },
            )
            // A new validator lambda is created whenever state changes, bound to that state's
            // verificationUiState. onValueChanged drops the edited value and only asks for a
            // network reset, so each edit calls onResetNetworkState.
            val phoneInputState = rememberPhoneNumberInputState(
                isValidPhoneNumber = remember(state) {
                    { phoneNumber: String -> state.verificationUiState.isSubmitEnabled(phoneNumber) }
                },
                onAutofilledSuccessfully = onAutofilledSuccessfully,
                onValueChanged = remember(onResetNetworkState) {
                    { _: TextFieldValue -> onResetNetworkState() }
                },
            )
            // Captured once per composition and used both as the effect key and for the button's
            // enabled and loading flags below.
            val currentState = state.verificationUiState
            // Reacts once per change of the network state of the verification request
            StateChangedEffect(
                key = currentState,
                onChange = remember(state, onResetNetworkState, onNoConnectionError, onGenericError, onOtp, onSkipOtp) {
                    {
                        // Reads state.verificationUiState when it runs, from the remembered state.
                        // Both error outcomes call onResetNetworkState before their callback.
                        // OtpSent hands its phone number to onOtp, OtpSkipped calls onSkipOtp, and
                        // other states such as Loading do nothing.
                        when (val verificationState = state.verificationUiState) {
                            is VerificationUiState.NoConnectionError -> {
                                onResetNetworkState()
                                onNoConnectionError()
                            }
                            is VerificationUiState.GenericError -> {
                                onResetNetworkState()
                                onGenericError()
                            }
                            is VerificationUiState.OtpSent -> onOtp(verificationState.phoneNumber)
                            is VerificationUiState.OtpSkipped -> onSkipOtp()
                            else -> Unit
                        }
                    }
                },
            )
            // Background is applied before the navigation-bar and IME insets, so it covers the
            // inset areas while content is pushed inside them and then padded 24 dp sideways and 8
            // dp vertically.
            Column(
                modifier = ((Modifier
                            .fillMaxSize()
                            .background(designTokens().colors.screenBackground, RectangleShape)).navigationBarsPadding()).imePadding().padding(horizontal = 24.dp, vertical = 8.dp),
            ) {
                // Title is limited to two lines and ellipsized beyond that.
                WeGoText(
                    text = LocaleStrings.stringResource(StringIds.phone_verification_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp)
                        .automationTag("automation_demographics_title", false),
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalWeGoTextStyles.current.title.large,
                )
                // The lambda reads phoneNumber when an IME action fires, not when it is built, so
                // it submits whatever is typed at that moment.
                val submitAction: KeyboardActionScope.() -> Unit = { onSubmit(phoneInputState.phoneNumber) }
                val supportingText = state.supportingText
                // Autofilled text is run through getUnformattedPhoneNumber before reaching
                // tryUpdateValue, so the state receives the unformatted form. Typed text goes to
                // tryUpdateValue as is, and any IME action submits via onAny.
                PhoneNumberTextField(
                    modifier = Modifier
                        .autofill(listOf(AutofillType.PhoneNumber, AutofillType.PhoneNumberDevice)) { autofilledValue ->
                            phoneInputState.tryUpdateValue(TextFieldValue(getUnformattedPhoneNumber(autofilledValue)))
                        }
                        .automationTag("automation_phone_text_field", false),
                    value = phoneInputState.textFieldValue,
                    onValueChange = { phoneInputState.tryUpdateValue(it) },
                    supportingText = if (supportingText != null) {
                        { WeGoText(text = supportingText) }
                    } else {
                        // No supporting composable is passed when supportingText is null.
                        null
                    },
                    singleLine = true,
                    contentPadding = PaddingValues(bottom = 8.dp),
                    keyboardActions = KeyboardActions(onAny = submitAction),
                )
                WeGoText(
                    text = LocaleStrings.stringResource(StringIds.phone_verification_legal_first),
                    color = LocalWeGoColors.current.text.secondary(),
                    style = LocalWeGoTextStyles.current.body.small,
                )
                HtmlText(
                    text = LocaleStrings.stringResource(StringIds.phone_verification_legal_second),
                    styleRes = R.style.Small_DefaultAlt,
                    viewId = R.id.phone_verification_legal_text,
                    onLinkClick = onLegalTextClick,
                )
                // The weighted spacer takes the column's leftover height, pushing the button to
                // the bottom.
                Spacer(modifier = Modifier.weight(1f))
                val phoneNumber = phoneInputState.phoneNumber
                // Enabled is recomputed from currentState and the current number on each
                // recomposition. The spinner shows only in the Loading state, and onClick reads
                // the number again at click time.
                PrimaryButton(
                    modifier = Modifier.automationTag("automation_save_phone_cta", false),
                    enabled = currentState.isSubmitEnabled(phoneNumber),
                    text = LocaleStrings.stringResource(StringIds.phone_verification_signup_cta),
                    isLoading = currentState is VerificationUiState.Loading,
                    onClick = { onSubmit(phoneInputState.phoneNumber) },
                )
            }
        }
        else -> {}
    }
}

/**
 * Used as a height: both the loading placeholder in renderState and the content column in
 * renderContent take it, so the two states occupy the same 352 dp.
 */
val contentWidth = 352.dp

/**
 * Second rendering path over the same load state; enabled matters only inside renderContent, where
 * it decides whether IME padding is applied.
 */
@Composable
fun renderState(
    state: VerificationLoadState,
    enabled: Boolean,
    onOtp: (String) -> Unit,
    onValueChanged: (String) -> Unit,
    onLifecycleChangedEvent: (Lifecycle.Event) -> Unit,
    getUnformattedPhoneNumber: (String) -> String,
    onAutofilledSuccessfully: () -> Unit,
    onNoConnectionError: () -> Unit,
    onGenericError: () -> Unit,
    onSubmit: (String) -> Unit,
    onLegalTextClick: (String, String) -> Unit,
) {
    // Loading shows an empty full-width box of contentWidth height, and error shows the indicator
    // with a retry that calls onGenericError. Unmatched states draw nothing.
    when (state) {
        is VerificationLoadState.LoadingState -> FillWidthBox(modifier = Modifier.height(contentWidth))
        is VerificationLoadState.ErrorState -> {
            val retry = remember(onGenericError) { { onGenericError() } }
            SearchLoadingIndicator(retryAction = retry)
        }
        is VerificationLoadState.DataLoadedState -> {
            val lifecycleObserver = remember(onLifecycleChangedEvent) {
                LifecycleEventObserver { _, event -> onLifecycleChangedEvent(event) }
            }
            LifecycleObserverEffect(observer = lifecycleObserver)
            // Routes the outcome of a verification attempt to the matching callback
            val onStatusChanged = remember(state, onNoConnectionError, onGenericError, onOtp) {
                {
                    // Unlike PhoneVerificationScreen, neither error resets the network state, and
                    // OtpRequestState passes the nested phoneNumber.phoneNumber. The lambda is
                    // handed only to SearchLoadingIndicator as its retryAction, not to an effect.
                    when (val uiState = state.verificationUiState) {
                        is VerificationUiState.ValidatingState.NoConnectionState -> onNoConnectionError()
                        is VerificationUiState.ValidatingState.GenericState -> onGenericError()
                        is VerificationUiState.PhoneNumberState.OtpRequestState ->
                            onOtp(uiState.phoneNumber.phoneNumber)
                        else -> Unit
                    }
                }
            }
            SearchLoadingIndicator(state.verificationUiState, retryAction = onStatusChanged)
            // The form is drawn after the indicator in the same parent, receiving enabled and the
            // input callbacks but not onOtp or the error callbacks.
            renderContent(
                state,
                enabled,
                getUnformattedPhoneNumber,
                onLegalTextClick,
                onValueChanged,
                onSubmit,
                onAutofilledSuccessfully
            )
        }
        else -> {}
    }
}

@Composable
fun renderContent(
    state: VerificationLoadState.DataLoadedState,
    enabled: Boolean,
    getUnformattedPhoneNumber: (String) -> String,
    onLegalTextClick: (String, String) -> Unit,
    onValueChanged: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onAutofilledSuccessfully: () -> Unit,
) {
    // Remembered so the field state gets the same lambda until onValueChanged changes.
    val onTextChanged = remember(onValueChanged) { { text: String -> onValueChanged(text) } }
    // initialText yields the nested number when the UI state is OtpRequestState and an empty
    // string otherwise.
    val phoneInputState = rememberPhoneTextFieldState(
        initialText = {
            when (val uiState = state.verificationUiState) {
                is VerificationUiState.PhoneNumberState.OtpRequestState -> uiState.phoneNumber.phoneNumber
                else -> ""
            }
        },
        onAutofilled = onAutofilledSuccessfully,
        onTextChanged = onTextChanged,
    )
    // IME padding is added only when enabled is true. The column is fixed at contentWidth, and
    // padding sits outside verticalScroll, so content taller than the padded 352 dp scrolls inside
    // it.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .then(if (enabled) Modifier.imePadding() else Modifier)
            .height(contentWidth)
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        AppText(
            text = localizedString(StringIds.phone_verification_title),
            modifier = Modifier.automationTag("automation_title", false),
            style = LocalWeGoTextStyles.current.headline.medium
        )
        currentSpacing().MediumVerticalSpacer()
        AppText(
            text = localizedString(StringIds.phone_verification_sub_title),
            modifier = Modifier.automationTag("automation_subtitle", false),
            style = LocalWeGoTextStyles.current.body.large
        )
        // As above, autofill passes the unformatted number into the field state. The supporting
        // slot is built from state.errorMessage and is null when there is no message.
        PhoneNumberTextField(
            modifier = Modifier
                .autofill(listOf(AutofillType.PhoneNumber, AutofillType.PhoneNumberDevice)) { filled ->
                    phoneInputState.onValueChanged(TextFieldValue(getUnformattedPhoneNumber(filled)))
                }
                .automationTag("automation_phone_text_field", false),
            value = phoneInputState.textFieldValue,
            onValueChange = phoneInputState::onValueChanged,
            supportingText = state.errorMessage?.let { message -> @Composable { AppText(text = message) } },
            contentPadding = PaddingValues(top = 24.dp, bottom = 8.dp),
            keyboardActions = KeyboardActions { onSubmit(phoneInputState.text) }
        )
        AppText(
            text = localizedString(StringIds.phone_verification_legal_first),
            modifier = Modifier.automationTag("automation_legal_text_1", false),
            color = LocalWeGoColors.current.text.secondary,
            style = LocalWeGoTextStyles.current.body.small
        )
        ClickableHtmlText(
            text = localizedString(StringIds.phone_verification_legal_second),
            textAppearance = R.style.Small_DefaultAlt,
            viewId = R.id.phone_verification_legal_text,
            onLinkClick = onLegalTextClick
        )
        Spacer(modifier = Modifier.weight(1f))
        // Enablement comes from canSubmit on the current text, and the spinner shows only for
        // LoadingState. onClick re-reads the text so the submitted value matches what is shown.
        PrimaryButton(
            modifier = Modifier.automationTag("automation_save_phone_cta", false),
            text = localizedString(StringIds.phone_verification_button),
            onClick = { onSubmit(phoneInputState.text) },
            enabled = state.verificationUiState.canSubmit(phoneInputState.text),
            isLoading = state.verificationUiState is VerificationUiState.LoadingState
        )
    }
}
