/*
 * Shows the resend area of the OTP screen as an AnimatedContent that switches on SyncMode: either
 * a cooldown text or a description with a tappable resend link. The link's handler is a
 * ClearOtpAction, so a tap empties the shared OtpInputState before the verify-state reset and the
 * resend callbacks run. Each visible element carries an automationTag for UI automation.
 */
package app.otp.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationTag
import designsystem.LocalAppTypography
import otpinput.OtpInputState
import resources.R
import theme.AppTheme
import auth.verification.SyncMode

/**
 * Resend-code row ("send again row"), animated on [state]:
 *   - FullSync shows the resend cooldown text.
 *   - PausedSync shows the resend description and a button that clears [inputState],
 *     calls [resetVerifyState] and then [onResendCode].
 *   - Any other state shows nothing.
 */
@Composable
fun ResendCodeRow(
    modifier: Modifier = Modifier,
    state: SyncMode,
    onResendCode: () -> Unit,
    resetVerifyState: () -> Unit,
    inputState: OtpInputState,
) {
    // The two paddings stack to 20 dp on top and 12 dp at the bottom; both visible branches share
    // this modifier.
    val rowModifier = modifier.padding(vertical = 12.dp).padding(top = 8.dp)
    // Animates between branches whenever state changes; the label names the transition for
    // tooling.
    AnimatedContent(
        targetState = state,
        label = "send again row",
    ) { target ->
        when (target) {
            // The cooldown branch has no clickable element, so resending is impossible while
            // FullSync holds.
            SyncMode.FullSync -> {
                Text(
                    text = stringResource(R.string.otp_resend_cooldown),
                    modifier = rowModifier.automationTag("automation_resend_confirmation_text", false),
                    style = LocalAppTypography.current.regular.body,
                )
            }

            SyncMode.PausedSync -> {
                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.otp_resend_description),
                        modifier = Modifier.automationTag("automation_resend_text", false),
                        style = LocalAppTypography.current.regular.body,
                    )
                    // ClickableText passes the tapped character offset to onClick, which fits
                    // ClearOtpAction's Int parameter. The argument order maps resetVerifyState to
                    // onComplete and onResendCode to onReset, so the verify state is reset before
                    // the resend request.
                    ClickableText(
                        text = AnnotatedString(stringResource(R.string.otp_resend_button)),
                        modifier = Modifier.padding(start = 4.dp).automationTag("automation_resend_button", false),
                        style = LocalAppTypography.current.bold.body.copy(
                            color = AppTheme.colors.link,
                            textAlign = TextAlign.Center,
                        ),
                        onClick = ClearOtpAction(inputState, resetVerifyState, onResendCode),
                    )
                }
            }

            // NoSync and any other mode render empty content, and the row still animates out.
            SyncMode.NoSync -> {}

            else -> {}
        }
    }
}
