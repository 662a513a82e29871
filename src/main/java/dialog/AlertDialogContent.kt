/*
 * Exposes an alert dialog composable that passes every argument unchanged to showAlertDialog.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.popup2.c0_2

/**
 * Arguments go by name, so their order here need not match showAlertDialog's.
 */
@Composable
public fun AlertDialogContent(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
  onCancel: () -> Unit,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  dismissText: String,
  confirmText: String,
  size: c0_2,
): Unit =
  showAlertDialog(
    modifier = modifier,
    content = content,
    onConfirm = onConfirm,
    onDismiss = onDismiss,
    onCancel = onCancel,
    dismissText = dismissText,
    confirmText = confirmText,
    size = size,
  )
