/*
 * Shows the phone verification error text under a fixed automation id. When the OTP state is a
 * device-limit error, part of the message becomes a link that runs onAction; any other state shows
 * the message as plain text.
 */
package app.onboarding4

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import automation.automationId
import auth.verification.ErrorMessage
import auth.verification.VerifyPhoneUiStateWithHelp
import app.pointicon.TextComponent
import app.theme.appColors
import app.ui.util.toSpannedWithClickHandlers

@Composable
internal fun AutomationErrorContent(
    state: VerifyPhoneUiStateWithHelp,
    onAction: () -> Unit,
    message: String
) {
    when (val currentUiState = state.verifyOtpUiState) {
        is ErrorMessage.DeviceLimitMessage -> {
            // Builds annotated text from message and the state's own message, styling the
            // linkMessage span with the link color and binding onAction to it; the returned
            // handler maps click offsets to that action.
            val (text, onClick) = toSpannedWithClickHandlers(
                message, currentUiState.message,
                LocalTextStyle.current.copy(color = appColors().link, fontWeight = FontWeight.i).toSpanStyle(),
                (currentUiState.linkMessage to onAction)
            )
            val modifier = Modifier.automationId("automation_error_message", false)
            ClickableText(
                text = text,
                modifier = modifier,
                style = LocalTextStyle.current.copy(
                    color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                ),
                onClick = onClick
            )
        }

        else -> TextComponent(message, Modifier.automationId("automation_error_message", false))
    }
}
