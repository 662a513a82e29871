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
import g1.x2_2
import ui.strings.LocaleStrings

/**
 * Renders the phone-number step and turns verification state changes into navigation callbacks.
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
        // Calls the generic error handler once when this state is entered, not on every
        // recomposition.
        VerificationLoadState.ErrorState -> {
            StateChangedEffect(
                onChange = remember(onGenericError) { { onGenericError() } },
            )
        }
        // No callbacks fire while loading; only the indicator is shown.
        VerificationLoadState.LoadingState -> {
            SearchLoadingIndicator()
        }
        is VerificationLoadState.DataLoadedState -> {
            ObserveLifecycle(
                observer = remember(onLifecycleChangedEvent) {
                    LifecycleEventObserver { _, event -> onLifecycleChangedEvent(event) }
                },
            )
            val phoneInputState = rememberPhoneNumberInputState(
                isValidPhoneNumber = remember(state) {
                    { phoneNumber: String -> state.verificationUiState.isSubmitEnabled(phoneNumber) }
                },
                onAutofilledSuccessfully = onAutofilledSuccessfully,
                onValueChanged = remember(onResetNetworkState) {
                    { _: TextFieldValue -> onResetNetworkState() }
                },
            )
            val currentState = state.verificationUiState
            // Reacts once per change of the network state of the verification request
            StateChangedEffect(
                key = currentState,
                onChange = remember(state, onResetNetworkState, onNoConnectionError, onGenericError, onOtp, onSkipOtp) {
                    {
                        when (val verificationState = state.verificationUiState) {
                            is VerificationUiState.NoConnectionError -> {
                                // Clears the network state before navigating away so the same
                                // error does not fire again once the state is read back.
                                onResetNetworkState()
                                onNoConnectionError()
                            }
                            is VerificationUiState.GenericError -> {
                                // Reset first for the same reason as the no-connection branch, so
                                // the generic error is reported once per failure.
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
            Column(
                modifier = x2_2.d(
                    x2_2.a(
                        Modifier
                            .fillMaxSize()
                            .background(designTokens().colors.screenBackground, RectangleShape),
                    ),
                ).padding(horizontal = 24.dp, vertical = 8.dp),
            ) {
                WeGoText(
                    text = LocaleStrings.getString(StringIds.phone_verification_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 32.dp)
                        .automationTag("automation_demographics_title", false),
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalWeGoTextStyles.current.title.large,
                )
                // Reads phoneNumber when the action runs, not when the lambda is built, so the
                // latest input is always sent.
                val submitAction: KeyboardActionScope.() -> Unit = { onSubmit(phoneInputState.phoneNumber) }
                val supportingText = state.supportingText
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
                        null
                    },
                    singleLine = true,
                    contentPadding = PaddingValues(bottom = 8.dp),
                    keyboardActions = KeyboardActions(onAny = submitAction),
                )
                WeGoText(
                    text = LocaleStrings.getString(StringIds.phone_verification_legal_first),
                    color = LocalWeGoColors.current.text.secondary(),
                    style = LocalWeGoTextStyles.current.body.small,
                )
                HtmlText(
                    text = LocaleStrings.getString(StringIds.phone_verification_legal_second),
                    styleRes = R.style.Small_DefaultAlt,
                    viewId = R.id.phone_verification_legal_text,
                    onLinkClick = onLegalTextClick,
                )
                // Takes all spare height, which pins the button to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                val phoneNumber = phoneInputState.phoneNumber
                PrimaryButton(
                    modifier = Modifier.automationTag("automation_save_phone_cta", false),
                    enabled = currentState.isSubmitEnabled(phoneNumber),
                    text = LocaleStrings.getString(StringIds.phone_verification_signup_cta),
                    isLoading = currentState is VerificationUiState.Loading,
                    onClick = { onSubmit(phoneInputState.phoneNumber) },
                )
            }
        }
        else -> {}
    }
}
