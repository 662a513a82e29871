/*
 * Holds one fixed set of arguments and, when invoked inside a composition, renders
 * PhoneVerificationScreen with them unchanged, so that screen can be handed around as a
 * parameterless composable block.
 */
package app.phoneverification

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.phoneverification.ui.PhoneVerificationUiState
import app.ui.state2.TextFieldState

// Runs PhoneVerificationScreen again with the captured arguments
class OtpScreenComposable(
    private val state: PhoneVerificationUiState,
    private val enabled: Boolean,
    private val phoneNumber: String,
    private val phoneState: TextFieldState,
    private val onBack: () -> Unit,
    private val onResendCode: () -> Unit,
    private val onPhoneChanged: (String) -> Unit,
    private val onFormatSubtitle: (String, SpanStyle) -> AnnotatedString
) {

    @Composable
    operator fun invoke() {
        // Arguments are passed by position in the constructor's order, so reordering either list
        // can silently swap same-typed callbacks such as onBack and onResendCode.
        PhoneVerificationScreen(
            state,
            enabled,
            phoneNumber,
            phoneState,
            onBack,
            onResendCode,
            onPhoneChanged,
            onFormatSubtitle
        )
    }
}
