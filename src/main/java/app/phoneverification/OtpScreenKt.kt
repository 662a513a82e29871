/*
 * Builds the one-time-code entry screen: OtpScreen owns the side effects and callbacks, and
 * OtpInputContent lays out the widgets. A single text state from rememberOtpFieldState is shared
 * by the SMS listener, which writes it, and by the code field, resend section and submit button,
 * which read it. Verification and resend outcomes arrive through the passed UI state. Each error
 * outcome calls its matching callback and then the matching reset function. Success hides the
 * keyboard and calls onFinished without any reset.
 */
package app.phoneverification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.phoneverification.ui.OtpErrorMessage
import app.phoneverification.ui.OtpTextField
import app.otp.ui.ResendCodeSection
import app.phoneverification.ui.ResendState
import app.ui.state2.TextFieldState
import auth.verification.VerifyPhoneUiState
import app.phoneverification.ui.VerifyState
import app.phoneverification.ui.rememberOtpFieldState
import app.resources.R
import app.sms.SmsCodeListener
import app.ui.buttons.PrimaryButton
import app.ui.navigation.BackTopBar
import app.ui.resources.stringRes
import app.ui.state.OnStateChange
import app.ui.testing.automationTag
import app.ui.text.AppAnnotatedText
import app.ui.text.annotatedString
import app.ui.theme.AppTheme
import app.ui.theme.LocalTypography
import kotlinx.coroutines.launch

// Screen for entering the one-time code sent to the phone
@Composable
fun OtpScreen(
    state: VerifyPhoneUiState,
    onFinished: () -> Unit,
    onNoConnectionError: () -> Unit,
    onGenericError: () -> Unit,
    onDuplicatePhoneError: () -> Unit,
    onDuplicatePhoneError2: () -> Unit,
    onHelpClicked: () -> Unit,
    getOtpFromSms: suspend (String) -> String?,
    onAutofilledSuccessfully: () -> Unit,
    onResendCode: () -> Unit,
    onSubmit: (String) -> Unit,
    onBack: () -> Unit,
    resetVerifyState: () -> Unit,
    resetResendState: () -> Unit,
    onFormatSubtitle: (String, SpanStyle) -> AnnotatedString,
    onErrorMessageClicked: () -> Unit
) {
    // Scope for SMS code lookups; it is tied to this composition, so lookups still running when
    // the screen leaves are cancelled.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on resetVerifyState, so rememberOtpFieldState receives the same lambda across
    // recompositions until the reset callback itself changes. The lambda ignores the new value and
    // only resets the verification state.
    val onValueChanged = remember(resetVerifyState) { { _: TextFieldValue -> resetVerifyState() } }
    val textState = rememberOtpFieldState(
        onAutofilledSuccessfully = onAutofilledSuccessfully,
        onValueChanged = onValueChanged
    )
    // These wrappers let the long-lived effects below call the latest callbacks the caller passed.
    // Without them, the LaunchedEffect keyed only on verifyState would keep the lambdas captured
    // on its first run.
    val currentOnGenericError by rememberUpdatedState(onGenericError)
    val currentOnNoConnectionError by rememberUpdatedState(onNoConnectionError)
    val currentOnDuplicatePhoneError by rememberUpdatedState(onDuplicatePhoneError)
    val currentOnDuplicatePhoneError2 by rememberUpdatedState(onDuplicatePhoneError2)
    val currentOnFinished by rememberUpdatedState(onFinished)

    // Each received message starts its own lookup. A null result leaves the field untouched, and a
    // non-null code replaces the current text.
    SmsCodeListener(onSmsReceived = { message ->
        scope.launch {
            getOtpFromSms(message)?.let { textState.setText(it) }
        }
    })

    // The block reruns only when verifyState changes. Because of that, each error branch resets
    // the state after reporting, so a second identical error is seen as a new change and reported
    // again.
    LaunchedEffect(state.verifyState) {
        when (state.verifyState) {
            is VerifyState.Success -> {
                // The controller can be null, so hiding is skipped safely when no keyboard
                // controller exists.
                keyboardController?.hide()
                currentOnFinished()
            }
            is VerifyState.NoConnectionError -> {
                currentOnNoConnectionError()
                resetVerifyState()
            }
            is VerifyState.GenericError -> {
                currentOnGenericError()
                resetVerifyState()
            }
            is VerifyState.DuplicatePhoneError -> {
                currentOnDuplicatePhoneError()
                resetVerifyState()
            }
            is VerifyState.DuplicatePhoneError2 -> {
                currentOnDuplicatePhoneError2()
                resetVerifyState()
            }
            else -> Unit
        }
    }

    // Resend failures reuse the same error callbacks as verification failures, then clear the
    // resend state. All other resend states need no action here.
    OnStateChange(state.resendState) { resendState ->
        when (resendState) {
            is ResendState.NoConnectionError -> {
                currentOnNoConnectionError()
                resetResendState()
            }
            is ResendState.GenericError -> {
                currentOnGenericError()
                resetResendState()
            }
            else -> Unit
        }
    }

    // The top bar's back action hides the keyboard before calling onBack.
    Scaffold(
        topBar = {
            BackTopBar(onBack = {
                keyboardController?.hide()
                onBack()
            })
        }
    ) { paddingValues ->
        OtpInputContent(
            state = state,
            modifier = Modifier.padding(paddingValues),
            textState = textState,
            onHelpClicked = onHelpClicked,
            onResendCode = onResendCode,
            onSubmit = onSubmit,
            resetVerifyState = resetVerifyState,
            onFormatSubtitle = onFormatSubtitle,
            onErrorMessageClicked = onErrorMessageClicked
        )
    }
}

// Subtitle, code field, resend section, optional help link and submit button
@Composable
fun OtpInputContent(
    state: VerifyPhoneUiState,
    modifier: Modifier,
    textState: TextFieldState,
    onHelpClicked: () -> Unit,
    onResendCode: () -> Unit,
    onSubmit: (String) -> Unit,
    resetVerifyState: () -> Unit,
    onFormatSubtitle: (String, SpanStyle) -> AnnotatedString,
    onErrorMessageClicked: () -> Unit
) {
    // Used only by the help link, to hide the keyboard before onHelpClicked runs.
    val keyboardController = LocalSoftwareKeyboardController.current
    // imePadding and navigationBarsPadding come before verticalScroll, so the scrollable area is
    // inset above the keyboard and navigation bar and the content scrolls within what remains.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp)
    ) {
        // The raw resource string and the body-medium style are passed to onFormatSubtitle, and
        // the caller decides which parts receive the span.
        val subtitle = stringRes(R.string.otp_subtitle_2)
        AppAnnotatedText(
            text = onFormatSubtitle(subtitle, LocalTypography.current.body.medium.toSpanStyle()),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .automationTag("automation_subtitle", false)
        )
        AppTheme.spacers.VerticalLarge()
        Box(modifier = Modifier.fillMaxWidth()) {
            val errorMessage = state.errorMessage
            val verifyState = state.verifyState
            // The field expects 6 characters. It shows an error slot only while errorMessage is
            // non-null, and it is enabled according to verifyState.isEnabled(). Any IME action
            // submits whatever text the shared state holds.
            OtpTextField(
                modifier = Modifier
                    .align(Alignment.Center)
                    .automationTag("automation_otp_text_field", false),
                value = textState.textFieldValue,
                length = 6,
                onValueChange = textState::onValueChanged,
                error = if (errorMessage != null) {
                    { OtpErrorMessage(message = errorMessage, onClick = onErrorMessageClicked) }
                } else {
                    null
                },
                autoFocus = true,
                enabled = verifyState.isEnabled(),
                keyboardActions = KeyboardActions(onAny = { onSubmit(textState.getText()) })
            )
        }
        AppTheme.spacers.VerticalMedium()
        // The resend section gets the same text state and verify-reset callback as the field above
        // it.
        ResendCodeSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            resendButtonState = state.resendButtonState,
            onResendCode = onResendCode,
            resetVerifyState = resetVerifyState,
            textState = textState
        )
        // The help link is composed only when showHelpButton is true. It hides the keyboard before
        // calling onHelpClicked.
        if (state.showHelpButton) {
            ClickableText(
                text = annotatedString(stringRes(R.string.otp_help_button)),
                modifier = Modifier
                    .padding(16.dp)
                    .automationTag("automation_help_button", false),
                style = LocalTypography.current.button.medium.copy(
                    color = AppTheme.colors.link,
                    textAlign = TextAlign.Center
                ),
                onClick = {
                    keyboardController?.hide()
                    onHelpClicked()
                }
            )
        }
        Box(modifier = Modifier.weight(1f))
        val verifyState = state.verifyState
        val submitText = stringRes(R.string.otp_submit_button)
        // Enablement is recomputed on each recomposition from the current text and whether
        // errorMessage is null. The button shows its loading indicator only while verifyState is
        // Loading.
        PrimaryButton(
            text = submitText,
            onClick = { onSubmit(textState.getText()) },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .automationTag("automation_primary_button", false),
            enabled = verifyState.isSubmitEnabled(textState.getText(), state.errorMessage == null),
            isLoading = verifyState is VerifyState.Loading
        )
    }
}
