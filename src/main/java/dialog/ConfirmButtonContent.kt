/*
 * Draws the confirm action as a LoadingButton; the alert dialog functions pass an instance as
 * their confirmButton slot.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.LoadingButton
import automation.automationId

/**
 * Confirm button of the alert dialog.
 */
internal class ConfirmButtonContent(
    private val label: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fixed automation id tags the confirm button the same way in every dialog variant.
        LoadingButton(
            modifier = Modifier.automationId("bones_alert_dialog_confirm", false),
            text = label,
            clickFunc = onClick
        )
    }
}
