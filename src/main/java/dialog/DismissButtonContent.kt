/*
 * Draws the dismiss action as a LoadingButton; the alert dialog functions pass it as their
 * dismissButton slot, wired to onCancel, not onDismiss.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.LoadingButton
import automation.automationId

/**
 * Dismiss button of the alert dialog.
 */
internal class DismissButtonContent(
    private val label: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The id differs from the confirm button's, so the two buttons can be told apart.
        LoadingButton(
            modifier = Modifier.automationId("bones_alert_dialog_dismiss", false),
            text = label,
            clickFunc = onClick
        )
    }
}
