package app.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import auth.verification.VerificationLoadState
import ui.strings.stringResource

/**
 * The phone-number step: a number field, the request's error message and the submit button.
 * [getUnformattedPhoneNumber] turns the typed text into the digits submitted (the digits typed
 * when it can't parse them).
 */
@Composable
internal fun PhoneVerificationScreenContent(
    uiState: VerificationLoadState,
    onBack: () -> Unit,
    getUnformattedPhoneNumber: (String) -> String?,
    onPhoneNumberChanged: (String) -> Unit,
    onErrorDismissed: () -> Unit,
    onRequestOtp: (String) -> Unit,
) {
    when (uiState) {
        is VerificationLoadState.DataLoaded -> {
            // Saved across recreation, but the saved value leaves with this branch, so coming back
            // from loading starts empty.
            var number by rememberSaveable { mutableStateOf("") }
            // Falls back to the typed digits when the parser returns null, e.g. "(555) 123-45"
            // gives "55512345".
            val submit = { onRequestOtp(getUnformattedPhoneNumber(number) ?: number.filter(Char::isDigit)) }
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(StringIds.back_button))
                }
                Text(stringResource(StringIds.phone_verification_title), style = MaterialTheme.typography.h5)
                // An edit made while a message shows dismisses that message before the new text is
                // reported.
                OutlinedTextField(
                    value = number,
                    onValueChange = { typed ->
                        number = typed
                        if (uiState.message != null) onErrorDismissed()
                        onPhoneNumberChanged(typed)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(stringResource(StringIds.phone_number_hint)) },
                    isError = uiState.message != null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { submit() }),
                )
                uiState.message?.let { Text(it, color = MaterialTheme.colors.error) }
                // Enablement checks only the digits typed, while submit prefers the parsed number.
                Button(
                    onClick = submit,
                    enabled = uiState.verificationUiState.canSubmit(number.filter(Char::isDigit)),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(StringIds.phone_verification_signup_cta))
                }
            }
        }
        // Loading (and a failed user load, which the view model reports without a message) shows
        // the progress indicator only.
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
