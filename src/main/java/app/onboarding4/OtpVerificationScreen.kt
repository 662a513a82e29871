package app.onboarding4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import auth.verification.ErrorMessage
import auth.verification.LoadState
import auth.verification.VerifyPhoneUiState
import phoneverification.viewmodel.PhoneVerificationBaseViewModel
import ui.strings.stringResource

/**
 * The code step of phone verification: the six-digit field, the request's error, submit, resend
 * and help. Typing after an error clears it ([onResetError]) so the next code can be submitted.
 */
@Composable
fun OtpVerificationScreen(
    otpVerifyUiState: VerifyPhoneUiState,
    onBackPressed: () -> Unit,
    onResetError: () -> Unit,
    onSubmitOtp: (String) -> Unit,
    resendCode: () -> Unit,
    onHelpClicked: () -> Unit,
    onDeviceLimitErrorClicked: () -> Unit,
) {
    // Survives recreation and never holds more than six digits, because every edit is filtered.
    var code by rememberSaveable { mutableStateOf("") }
    val inputState = otpVerifyUiState.verifyOtpUiState
    // Only ErrorMessage states count as errors; any other input state leaves the field unflagged.
    val error = inputState as? ErrorMessage
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = onBackPressed) {
            Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(StringIds.back_button))
        }
        Text(stringResource(StringIds.otp_title), style = MaterialTheme.typography.h5)
        Text(
            PhoneVerificationBaseViewModel.formatPhoneSubtitle(
                otpVerifyUiState.phoneNumber, stringResource(StringIds.otp_subtitle), SpanStyle(),
            ),
        )
        OutlinedTextField(
            value = code,
            onValueChange = { typed ->
                code = typed.filter(Char::isDigit).take(6)
                if (error != null) onResetError()
            },
            modifier = Modifier.fillMaxWidth(),
            isError = error != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSubmitOtp(code) }),
        )
        error?.message?.let { Text(it, color = MaterialTheme.colors.error) }
        // Device-limit errors also get a link button that shows their linkMessage.
        if (error is ErrorMessage.DeviceLimit) {
            TextButton(onClick = onDeviceLimitErrorClicked) { Text(error.linkMessage) }
        }
        Button(
            onClick = { onSubmitOtp(code) },
            enabled = inputState.canSubmit(code, true),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(StringIds.otp_submit_button))
        }
        // Disabled while a resend is loading, so a second tap can't start another request.
        TextButton(
            onClick = resendCode,
            enabled = otpVerifyUiState.isResendButtonEnabled && otpVerifyUiState.resendUiState !is LoadState.Loading,
        ) {
            Text(stringResource(StringIds.otp_resend_button))
        }
        TextButton(onClick = onHelpClicked) { Text(stringResource(StringIds.otp_help_button)) }
    }
}
