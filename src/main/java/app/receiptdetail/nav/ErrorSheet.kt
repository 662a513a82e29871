package app.receiptdetail.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.error3.ErrorContentProvider
import errorsheet.ErrorBottomSheetWithContent
import androidx.compose.foundation.layout.ColumnScope
import app.resources4.StringIds
import androidx.compose.runtime.Composer

/**
 * Bottom-sheet destination shown when loading the receipt's original fails. Both the action button
 * and dismissal just call navController.x(), so either path leaves the sheet the same way.
 */
class ErrorSheet(
    private val navController: NavHostController,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, i: Int) {
        // Starts from the serverError content and overrides only title, subtitle and button text.
        ErrorBottomSheetWithContent(
            errorContent = ErrorContentProvider.serverError.copy(
                titleRes = StringIds.error,
                subtitleRes = StringIds.receipt_details_loading_original_failed,
                buttonRes = StringIds.fetch_ok,
            ),
            onAction = { navController.x() },
            onDismissRequest = { navController.x() },
            composer = composer,
            changed = 0,
            inputValueStatePresenter = null,
            defaults = 1,
        )
    }
}
