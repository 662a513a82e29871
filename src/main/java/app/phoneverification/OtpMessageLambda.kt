/*
 * Renders the line under the screen title. It chooses between plain text and text with a tappable
 * link, based on sendAgainRowState. Only a DeviceLimitMessage produces the link form, and tapping
 * the link runs onDismiss.
 */
package app.phoneverification

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import auth.verification.ErrorMessage
import auth.verification.VerifyPhoneUiStateWithHelp
import app.bones2.BonesTheme
import app.pointicon.TextComponent
import app.ui.util.toSpannedWithClickHandlers

/**
 * The message directly below the title of the screen.
 *
 * For the device limit message, part of the text is a link that calls [onDismiss].
 */
class OtpMessageLambda(
    val state: VerifyPhoneUiStateWithHelp,
    val onDismiss: () -> Unit,
    val text: String
) {
    @Composable
    operator fun invoke() {
        val r = state.sendAgainRowState
        if (r is ErrorMessage.DeviceLimitMessage) {
            // Starts from the ambient text style so size and family match the surrounding text,
            // then applies the link colour and bold weight.
            val linkStyle = LocalTextStyle.current.copy(
                color = BonesTheme.colors.link,
                fontWeight = FontWeight.Bold,
            )
            val (annotatedText, onClick) = text.toSpannedWithClickHandlers(
                r.message,
                linkStyle.toSpanStyle(),
                r.linkMessage to onDismiss,
            )
            // ClickableText does not apply LocalContentColor or LocalContentAlpha by itself, so
            // both are folded into its style here.
            ClickableText(
                text = annotatedText,
                style = LocalTextStyle.current.copy(
                    color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                ),
                onClick = onClick,
            )
        } else {
            TextComponent(
                text = text
            )
        }
    }
}
