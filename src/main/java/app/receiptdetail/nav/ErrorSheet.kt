package app.receiptdetail.nav

import ea.m0_2
import ea.m_2
import app.error3.ErrorContentProvider
import errorsheet.ErrorBottomSheetWithContent
import g1.t_2
import app.resources4.StringIds
import y1.k_2

/**
 * Bottom-sheet destination shown when loading the receipt's original fails. Both the action button
 * and dismissal just call navController.x(), so either path leaves the sheet the same way.
 */
class ErrorSheet(
    private val navController: m0_2,
) : (t_2, m_2, k_2, Int) -> Unit {

    override fun invoke(scope: t_2, entry: m_2, composer: k_2, i: Int) {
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
