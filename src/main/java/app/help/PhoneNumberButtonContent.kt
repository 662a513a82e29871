/*
 * Renders the localized "at work" body text underlined and clickable, and on click hands the phone
 * number stored at construction to the callback; the number itself is not part of the displayed
 * text.
 */
package app.help

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import ui.strings.LocaleStrings

/**
 * Underlined, clickable "at work" body text that passes [phoneNumber] to [onPhoneNumberClick].
 */
class PhoneNumberButtonContent(
    private val onPhoneNumberClick: (String) -> Unit,
    private val phoneNumber: String
) {
    @Composable
    operator fun invoke() {
        // Keyed on both fields, so the same click lambda is reused across recompositions until the
        // callback or the number changes.
        val phoneNumberClick = remember(onPhoneNumberClick, phoneNumber) {
            fun () { onPhoneNumberClick(phoneNumber) }
        }
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.ralranor_at_work_body),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle,
            modifier = Modifier.clickable(
                onClick = phoneNumberClick
            ),
            textDecoration = TextDecoration.Underline
        )
    }
}
