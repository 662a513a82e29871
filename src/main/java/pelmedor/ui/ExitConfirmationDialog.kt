/*
 * Shows an exit confirmation alert whose body is the shared webview alert message and whose
 * confirm label is the exit_now string for count 0. Both buttons call onExit, and a dismiss
 * request calls onConfirmExit.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import app.fensarix.FensaRixAction
import app.auth.navigation.NavigateUpRefLogin
import app.resources4.StringIds
import ui.strings.LocaleStrings
import dialog.showAlertDialog

@Composable
fun showExitConfirmation(onConfirmExit: FensaRixAction, onExit: NavigateUpRefLogin) {
	val stringResource =
		LocaleStrings.quantityStringResource(StringIds.exit_now, 0)
	showAlertDialog(
		content = AlertDialogConstants.alertDialogContent,
		dismissButton = onExit,
		confirmButton = onExit,
		onDismissRequest = onConfirmExit,
		confirmText = stringResource,
	)
}
