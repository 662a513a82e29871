/*
 * Shows the duplicate-phone dialog for a back stack entry, taking its text from the
 * "duplicate_message_arg" string argument and falling back to the localized default snackbar
 * string when the bundle or argument is missing; dismissing the dialog navigates up.
 */
package app.auth.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.duplicatephone.DuplicatePhoneDialog
import app.resources4.StringIds
import ui.strings.LocaleStrings

public open class DuplicateMessageScreen(private val navController: NavController) {
    @Composable
    public open operator fun invoke(navBackStackEntry: NavBackStackEntry) {
        val message = navBackStackEntry.arguments?.getString("duplicate_message_arg")
            ?: LocaleStrings.stringResource(StringIds.update_me_snackbar_default)
        DuplicatePhoneDialog.showDuplicatePhoneDialog(message) { navController.navigateUp() }
    }
}
