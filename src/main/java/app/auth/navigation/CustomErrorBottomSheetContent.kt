/*
 * Draws the custom error bottom sheet for a back stack entry, showing the entry's message argument
 * or a generic server error string; both the button and closing the sheet call onRetry.
 */
package app.auth.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheet
import kotlin.jvm.functions.Function4
import ui.strings.LocaleStrings

internal class CustomErrorBottomSheetContent(private val onRetry: () -> Unit) {

    @Composable
    operator fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope, navBackStackEntry: NavBackStackEntry
    ) {
        // Yields null when the entry has no arguments bundle or the message key is absent.
        val message = navBackStackEntry.arguments?.getString("message")

        ErrorBottomSheet(
            subtitle = message ?: LocaleStrings.quantityStringResource(StringIds.generic_server_error),
            onButtonClick = onRetry,
            onClose = onRetry,
        )
    }
}
