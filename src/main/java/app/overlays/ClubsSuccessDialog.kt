package app.overlays

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The dialog shown once the member has joined a club (on Material3). No string resource of its own
 * exists in the tree, so its texts come from the caller; a null title/message is not drawn.
 */
@Composable
fun ClubsSuccessDialog(title: String?, message: String?, confirmText: String, onDismiss: () -> Unit) {
    // Both a tap outside the dialog and the confirm button call onDismiss; there is no separate
    // dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(confirmText) } },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}
