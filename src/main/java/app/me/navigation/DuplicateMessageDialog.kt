/*
 * Renders the duplicate-phone dialog for a dialog destination, reading the message from the
 * entry's string argument. If that argument is missing, requireNotNull fails fast with an
 * IllegalArgumentException.
 */
package app.me.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.duplicatephone.DuplicatePhoneDialog

internal class DuplicateMessageDialog(private val onDismiss: () -> Unit) {

    val content: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val message = requireNotNull(backStackEntry.arguments?.getString("duplicate_message_arg")) {
            "duplicate_message_arg not found. Use UpdateMeRoutes.DuplicateDialog.build()"
        }
        DuplicatePhoneDialog(message, onDismiss)
    }
}
