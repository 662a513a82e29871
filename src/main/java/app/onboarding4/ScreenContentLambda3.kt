/*
 * Thin composable wrapper that hands every argument unchanged to PhoneVerificationScreen, so it
 * owns no state or layout of its own.
 */
package app.onboarding4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import auth.verification.VerifyPhoneUiStateWithHelp
import app.ui.state2.TextFieldState

/**
 * The callbacks and styleFactory are passed through without being called here, so
 * PhoneVerificationScreen decides when they run.
 */
@Composable
internal fun ScreenContentLambda3(
    modifier: Modifier,
    state: VerifyPhoneUiStateWithHelp,
    controller: TextFieldState,
    label: String,
    onTextChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onSkip: () -> Unit,
    styleFactory: (String,SpanStyle) -> AnnotatedString,
    onClose: () -> Unit,
) {
    PhoneVerificationScreen(
        modifier = modifier,
        state = state,
        controller = controller,
        label = label,
        onTextChange = onTextChange,
        onConfirm = onConfirm,
        onCancel = onCancel,
        onSkip = onSkip,
        styleFactory= styleFactory,
        onClose = onClose
    )
}
