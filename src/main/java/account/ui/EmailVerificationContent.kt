/*
 * Renders the device-verification message with the user's email in bold, a progress indicator
 * while the loading flag is true, a resend button and a support link. The loading flag is owned by
 * the caller. This code only ever sets it to true, on resend, which also disables the button, so
 * clearing it is up to the caller or a new state.
 */
package account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import account.link.DeviceVerificationUiState
import account.link.DeviceVerificationUiStateShown
import app.celebrations.ui.ReceiptFunctionRef
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.surface.Surface
import app.melvibex.Button
import app.bones2.ColorConstants
import app.pointicon.TextComponent
import ui.modifier.automationTag
import ui.strings.quantityStringResource
import com.lanlevan.lanlevan.AppResourceIds

@Composable
internal fun EmailVerificationContent(
    state: DeviceVerificationUiState,
    onResendEmail: ReceiptFunctionRef,
    isLoading: MutableState<Boolean>,
    onContactSupport: (text: String, url: String) -> Unit,
    email: String,
) {
    Column {
        // This cast both smart-casts state for reading email below and throws if a non-shown state
        // is passed.
        state as DeviceVerificationUiStateShown
        val textStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.textStyles.standard
        val resource = quantityStringResource(StringIds.devicestatus_header)
        val content = buildAnnotatedString {
            // using the placeholder in the string resource to replace it with the email
            val words = resource.replace("[EMAIL]", "~[EMAIL]~").split("~")
            words.forEach { word ->
                if (word == "[EMAIL]") {
                    withStyle(
                        SpanStyle(
                            fontSize = textStyle.fontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = textStyle.fontFamily,
                        )
                    ) {
                        append(state.email)
                    }
                } else {
                    withStyle(
                        SpanStyle(
                            fontSize = textStyle.fontSize,
                            fontWeight = FontWeight.Medium,
                            fontFamily = textStyle.fontFamily,
                        )
                    ) {
                        append(word)
                    }
                }
            }
        }
        Text(
            text = content,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .automationTag("text_check_email", false),
            style = textStyle,
        )
        // The indicator appears only while the flag is true, and it sits between the message and
        // the button.
        if (isLoading.value) {
            Surface(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                color = ColorConstants.loadingSurface,
            ) {
                CircularProgressIndicator()
            }
        }
        // The flag is set before the callback runs, so the button recomposes disabled and a second
        // tap during loading is ignored.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .automationTag("button_resend_email", false),
            enabled = !isLoading.value,
            onClick = {
                isLoading.value = true
                onResendEmail.invoke()
            },
            content = {
                Text(text = quantityStringResource(StringIds.devicestatus_resendEmail))
            },
        )
        // Link clicks go through SupportEmailLauncher, which forwards the email label and the
        // clicked URL to onContactSupport instead of the link text.
        TextComponent(
            text = quantityStringResource(StringIds.devicestatus_contactSupport),
            styleRes = AppResourceIds.Small_DefaultAlt,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp)
                .automationTag("text_contact_us", false),
            maxLines = 4,
            onLinkClick = SupportEmailLauncher(email, onContactSupport),
        )
    }
}
