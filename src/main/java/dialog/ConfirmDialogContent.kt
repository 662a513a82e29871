/*
 * Draws the alert dialog's confirm action as a LoadingButton carrying a fixed automation id.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import automation.automationId
import button.LoadingButton

@Composable
public fun ConfirmDialogContent(
  text: String,
  onClick: () -> Unit,
) {
  // Every instance shares this id string.
  LoadingButton(
    text = text,
    onClick = onClick,
    modifier = Modifier.automationId("bones_alert_dialog_confirm", false),
  )
}
