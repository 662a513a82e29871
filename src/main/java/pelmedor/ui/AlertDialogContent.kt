/*
 * Shows a single text line with the webview alert message, resolved as a quantity string for count
 * 0.
 */
package pelmedor.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
fun AlertDialogContent() {
	Text(text = LocaleStrings.quantityStringResource(StringIds.digdog_webview_alert_dialog_message, 0))
}
