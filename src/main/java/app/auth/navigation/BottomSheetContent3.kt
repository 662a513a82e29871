/*
 * Draws the body of an error bottom-sheet destination, with the sheet chosen by the kind fixed at
 * construction: kind 0 shows a sheet with a message, and any other kind shows a sheet with retry
 * and close buttons. Every button calls onBack.
 */
package app.auth.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheet
import app.ui.error.ErrorBottomSheetWithContent
import ui.strings.LocaleStrings

class BottomSheetContent3(
    val onBack: () -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke(
        bottomSheet: ColumnScope,
        backStackEntry: NavBackStackEntry,
    ) {
        when (kind) {
            0 -> {
                // A missing "message" argument falls back to the localized generic server error.
                val message = backStackEntry.arguments?.getString("message")
                val errorMessage = message ?: LocaleStrings.stringResource(StringIds.generic_server_error)

                ErrorBottomSheet(
                    subtitle = errorMessage,
                    onButtonClick = onBack,
                    onClose = onBack,
                )
            }
            else -> {
                // Retry and close both only call onBack, so retry just dismisses the sheet.
                // AuthNavGraph passes kind 1 for the no-connection route, which lands here.
                ErrorBottomSheetWithContent(
                    onRetry = onBack,
                    onClose = onBack,
                )
            }
        }
    }
}
