package app.receiptdetail.nav

import ea.m0_2
import ea.m_2
import app.error3.ErrorContentProvider
import errorsheet.ErrorBottomSheetWithContent
import g1.t_2
import app.resources4.StringIds
import y1.k_2

/**
 * Bottom-sheet destination for a receipt with no images. The neutral button and dismissal both
 * call navController.x() and do nothing else.
 */
class NoImagesSheet(
    private val navController: m0_2,
) : (t_2, m_2, k_2, Int) -> Unit {

    override fun invoke(scope: t_2, entry: m_2, composer: k_2, i: Int) {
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
