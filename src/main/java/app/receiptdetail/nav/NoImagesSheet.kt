package app.receiptdetail.nav

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import app.error3.ErrorContentProvider
import errorsheet.ErrorBottomSheetWithContent
import androidx.compose.foundation.layout.ColumnScope
import app.resources4.StringIds
import androidx.compose.runtime.Composer

/**
 * Bottom-sheet destination for a receipt with no images. The neutral button and dismissal both
 * call navController.x() and do nothing else.
 */
class NoImagesSheet(
    private val navController: NavHostController,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, entry: NavBackStackEntry, composer: Composer, i: Int) {
        // Built from genericError rather than serverError, with all three text resources replaced.
        ErrorBottomSheetWithContent(
            errorContent = ErrorContentProvider.genericError.copy(
                titleRes = StringIds.receipt_details_no_images_title,
                subtitleRes = StringIds.receipt_details_no_images_body,
                buttonRes = StringIds.receipt_details_no_images_neutral_button,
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
