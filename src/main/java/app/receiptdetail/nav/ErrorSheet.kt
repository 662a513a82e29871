package app.receiptdetail.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheetWithContent

/**
 * Bottom-sheet destination shown when loading the receipt's original fails. Both the action button
 * and dismissal just navigate up, so either path leaves the sheet the same way.
 */
class ErrorSheet(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke() {
        // Starts from the serverError content and overrides only title, subtitle and button text.
        // The sheet's one action (no retry handler) and its dismissal both close it.
        ErrorBottomSheetWithContent(
            contentProvider = ErrorContentProvider.serverError.copy(
                title = StringIds.error,
                subtitle = StringIds.receipt_details_loading_original_failed,
                button = StringIds.fetch_ok,
            ),
            onClose = { navController.navigateUp() },
        )
    }
}
