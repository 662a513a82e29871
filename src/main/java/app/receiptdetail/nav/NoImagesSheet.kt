package app.receiptdetail.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheetWithContent

/**
 * Bottom-sheet destination for a receipt with no images. The neutral button and dismissal both
 * navigate up and do nothing else.
 */
class NoImagesSheet(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke() {
        // Built from genericError rather than serverError, with all three text resources replaced.
        ErrorBottomSheetWithContent(
            contentProvider = ErrorContentProvider.genericError.copy(
                title = StringIds.receipt_details_no_images_title,
                subtitle = StringIds.receipt_details_no_images_body,
                button = StringIds.receipt_details_no_images_neutral_button,
            ),
            onClose = { navController.navigateUp() },
        )
    }
}
