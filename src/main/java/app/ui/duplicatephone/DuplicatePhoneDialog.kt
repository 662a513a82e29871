/*
 * Shows a modal dialog with a fixed localized title, a caller-supplied message and one button,
 * centered in a padded column on the theme's primary background. It keeps no state of its own, so
 * whether it stays on screen rests with the caller, which both exits reach through onClose.
 */
package app.ui.duplicatephone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesLocals
import app.button.LabeledButton
import app.popup2.Dialog
import app.resources4.StringIds
import app.style.StyleDefaults
import ui.strings.toUiString

/**
 * Shared dialog for duplicate phone state.
 */
@Composable
fun showDuplicatePhoneDialog(message: String, onClose: () -> Unit) {
    // Dismiss requests go to the same onClose as the button, so both ways out act alike.
    Dialog(onDismissRequest = {
        onClose()
    }, content = {
        Column(
            modifier = Modifier
                .background(BonesLocals.colors.background.primary, BonesLocals.shapes.medium)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title comes from a string id, while the body shows the passed message as is.
            val title = StringIds.dialog_duplicate_phone_title.toUiString()

            // The ids title, subtitle and primary_button tag the three elements for automation.
            Text(
                modifier = Modifier.automationId("title"),
                text = title,
                textAlign = TextAlign.Center,
                style = StyleDefaults.localStyleCanvas.current.textStyles.strong,
            )
            // A small gap separates title and message, and a medium one comes before the button.
            BonesLocals.spacers.Small()
            Text(
                text = message,
                style = StyleDefaults.localStyleCanvas.current.bodyStyles.regular,
                modifier = Modifier.automationId("subtitle"),
                textAlign = TextAlign.Center,
            )
            BonesLocals.spacers.Medium()

            // The label uses its own string id, and a tap only calls onClose.
            LabeledButton(
                text = StringIds.update_me_duplicate_button.toUiString(),
                modifier = Modifier.automationId("primary_button"),
                onClick = {
                    onClose()
                }
            )
        }
    })
}
