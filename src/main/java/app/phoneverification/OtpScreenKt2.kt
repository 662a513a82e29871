/*
 * Builds the one-time-code entry screen in two layers. OtpScreen owns the state: a coroutine
 * scope, a digits-only text field state, and a saveable slot for an SMS-autofilled code. It
 * listens for SMS messages, reacts to changes in the verify and resend states through keyed
 * effects, and hands everything to OtpContent. OtpContent keeps no state beyond scroll position.
 * It lays out the title, the subtitle and the code field, and then either a spinner or the resend,
 * help and submit controls.
 */
package app.phoneverification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import auth.verification.PhoneInputState
import auth.verification.VerifyPhoneUiState
import app.autofill.SmsCodeListener
import app.autofill.rememberOtpTextFieldState
import app.melvibex.ChipWithContent
import app.melvibex.ChipWithLabel
import app.bones2.BonesTheme
import app.button.LabeledButton
import app.otp.ui.OtpTextField
import app.pointicon.TextComponent
import com.lanlevan.lanlevan.R
import ui.strings.stringResource
import app.style.wego.LocalWeGoTypography
import app.ui.state2.TextFieldState
import automation.automationId
import kotlinx.coroutines.launch

/**
 * Fixed height of the content column, not counting the inset padding that OtpContent adds around
 * it.
 */
val ContentHeight = 352.dp

/**
 * Every user action leaves through the callbacks, and the typed text is read from textFieldState
 * at the moment of each submit.
 */
@Composable
fun OtpContent(
    state: VerifyPhoneUiState,
    enabled: Boolean,
    autofilledCode: String?,
    textFieldState: TextFieldState,
    onHelp: () -> Unit,
    onResend: () -> Unit,
    onSubmit: (String) -> Unit,
    formatSubtitle: (String, SpanStyle) -> AnnotatedString,
) {
    // Modifier order matters here. The insets come before height, so the navigation bar and, when
    // enabled, the keyboard are added outside the 352 dp. The padding comes before verticalScroll,
    // which leaves a scrolling viewport of 352 − 24 − 16 = 312 dp.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            // Keyboard padding is only applied when enabled
            .then(if (enabled) Modifier.imePadding() else Modifier)
            .height(ContentHeight)
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        TextComponent(
            text = stringResource(R.string.otp_title),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .automationId("automation_title", false),
            style = LocalWeGoTypography.current.heading.medium,
        )
        BonesTheme.spacers.SpacerHeightRegular()
        // The subtitle string and the body span style are both handed to formatSubtitle, which
        // alone decides how the string becomes an AnnotatedString.
        TextComponent(
            text = formatSubtitle(
                stringResource(R.string.otp_subtitle_2),
                LocalWeGoTypography.current.body.medium.toSpanStyle(),
            ),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .automationId("automation_subtitle", false),
        )
        BonesTheme.spacers.SpacerHeightSmall()
        Box(modifier = Modifier.fillMaxSize()) {
            // One lambda serves every IME action, so Done, Go, Next, Previous, Search and Send all
            // submit the current field text.
            val submitAction: KeyboardActionScope.() -> Unit = { onSubmit(textFieldState.text) }
            // The field is given length 6. When an autofilled code exists, it is shown as
            // supporting text. Input is locked whenever the verify state reports isEnabled as
            // false.
            OtpTextField(
                modifier = Modifier
                    .align(Alignment.Center)
                    .automationId("automation_otp_text_field", false),
                value = textFieldState.textState,
                length = 6,
                onValueChange = textFieldState::onValueChanged,
                supportingText = autofilledCode?.let { code -> { TextComponent(text = code) } },
                autoFocus = true,
                enabled = state.verifyOtpUiState.isEnabled,
                keyboardActions = KeyboardActions(
                    onDone = submitAction,
                    onGo = submitAction,
                    onNext = submitAction,
                    onPrevious = submitAction,
                    onSearch = submitAction,
                    onSend = submitAction,
                ),
            )
        }
        BonesTheme.spacers.SpacerHeightRegular()
        // While verification is loading, only a spinner is shown. The resend, help and submit
        // controls are absent until the state leaves LoadingPhoneInputState.
        when (val verifyState = state.verifyOtpUiState) {
            is PhoneInputState.LoadingPhoneInputState -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .automationId("automation_loading_indicator", false),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    CircularProgressIndicator(color = BonesTheme.colors.palette.ink)
                }
            }
            else -> {
                if (state.isResendButtonEnabled) {
                    Row(
                        modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextComponent(
                            text = stringResource(R.string.otp_resend_description),
                            modifier = Modifier.automationId("automation_resend_text", false),
                            style = LocalWeGoTypography.current.body.medium,
                        )
                        // The field is cleared before onResend runs, so any partly typed code is
                        // gone by the time the resend is requested.
                        ChipWithLabel(
                            modifier = Modifier.automationId("automation_resend_button", false),
                            label = stringResource(R.string.otp_resend_button),
                            onClick = {
                                textFieldState.clear()
                                onResend()
                            },
                        )
                    }
                } else {
                    TextComponent(
                        text = stringResource(R.string.otp_resend_cooldown),
                        modifier = Modifier
                            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
                            .automationId("automation_resend_confirmation_text", false),
                        style = LocalWeGoTypography.current.body.medium,
                    )
                }
                ChipWithContent(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 16.dp)
                        .automationId("automation_help_button", false),
                    content = { HelpButtonLabel() },
                    onClick = onHelp,
                )
                Spacer(modifier = Modifier.weight(1f))
                // Enabled only while canSubmit accepts the current text. The click reads
                // textFieldState.text at tap time, not the value from composition.
                LabeledButton(
                    label = stringResource(R.string.otp_submit_button),
                    onClick = { onSubmit(textFieldState.text) },
                    enabled = verifyState.canSubmit(textFieldState.text, true),
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                        .automationId("automation_primary_button", false),
                )
            }
        }
    }
}

/**
 * Wires SMS autofill and result handling around OtpContent. The enabled flag only decides whether
 * OtpContent adds keyboard padding.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun OtpScreen(
    state: VerifyPhoneUiState,
    enabled: Boolean,
    onFinished: () -> Unit,
    onLorlaTec: () -> Unit,
    onNoConnectionError: () -> Unit,
    onGenericError: (String) -> Unit,
    onDuplicatePhoneError: (String) -> Unit,
    onHelpClicked: () -> Unit,
    getOtpFromSms: suspend (String, TextFieldState) -> Unit,
    onAutofilledSuccessfully: () -> Unit,
    onResendCode: () -> Unit,
    onSubmit: (String) -> Unit,
    onFormatSubtitle: (String, SpanStyle) -> AnnotatedString,
) {
    // Coroutines launched in this scope are cancelled when OtpScreen leaves the composition, which
    // also ends any getOtpFromSms call still running.
    val scope = rememberCoroutineScope()
    // The filter is true wherever Char.isDigit holds, and that includes non-ASCII Unicode digits,
    // not only 0 to 9.
    val textFieldState = rememberOtpTextFieldState(
        inputFilter = { it.isDigit() },
        onAutofilledSuccessfully = onAutofilledSuccessfully,
    )
    // Code filled in from an SMS, kept across configuration changes
    val autofilledCode = rememberSaveable { mutableStateOf<String?>(null) }
    // These let the effects below call the newest callbacks without restarting. The effects are
    // keyed only on the states, so a new lambda from the caller does not re-run handleResult.
    val currentOnGenericError by rememberUpdatedState(onGenericError)
    val currentOnNoConnectionError by rememberUpdatedState(onNoConnectionError)
    val currentOnDuplicatePhoneError by rememberUpdatedState(onDuplicatePhoneError)
    val currentOnFinished by rememberUpdatedState(onFinished)
    val currentOnLorlaTec by rememberUpdatedState(onLorlaTec)

    // Each received SMS message launches getOtpFromSms in its own coroutine, because this callback
    // does not suspend while getOtpFromSms does.
    SmsCodeListener(null) { message: String ->
        scope.launch { getOtpFromSms(message, textFieldState) }
    }

    // Runs handleResult once for each distinct verify state. The effect restarts only when
    // verifyOtpUiState is not equal to the previous value, so emitting an equal state again fires
    // no callback.
    LaunchedEffect(state.verifyOtpUiState) {
        state.verifyOtpUiState.handleResult(
            onDuplicatePhoneError = currentOnDuplicatePhoneError,
            onGenericError = currentOnGenericError,
            onNoConnectionError = currentOnNoConnectionError,
            onCodeAutofilled = { autofilledCode.value = it },
            onFinished = currentOnFinished,
            onLorlaTec = currentOnLorlaTec,
        )
    }

    // Resend results are keyed the same way, but only the generic and no-connection callbacks are
    // provided for them.
    LaunchedEffect(state.resendCodeState) {
        state.resendCodeState.handleResult(
            onGenericError = currentOnGenericError,
            onNoConnectionError = currentOnNoConnectionError,
        )
    }

    OtpContent(
        state = state,
        enabled = enabled,
        autofilledCode = autofilledCode.value,
        textFieldState = textFieldState,
        onHelp = onHelpClicked,
        onResend = onResendCode,
        onSubmit = onSubmit,
        formatSubtitle = onFormatSubtitle,
    )
}
