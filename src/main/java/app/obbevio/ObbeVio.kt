package app.obbevio

import androidx.compose.runtime.Composable
import app.error3.ErrorContentProvider
import errorsheet.ErrorBottomSheetWithContent
import tutorial.ScanTutorialPage

/**
 * Slot content that shows either a guide page (kind 0, [content] holds the pages)
 * or the error bottom sheet (other kinds, [content] holds the close action).
 */
class ObbeVioSlotContent(
    val content: Any,
    val kind: Int,
) {
    /**
     * The argument must be an Int index into the pages list for kind 0, and the receiver is never
     * read.
     */
    @Composable
    fun Content(receiver: Any?, argument: Any?) {
        when (kind) {
            0 -> {
                // An index outside the list throws, so the caller must pass a valid page index.
                ObbeVioPage(
                    page = (content as List<ScanTutorialPage>)[argument as Int],
                )
            }

            else -> {
                // The same action closes the sheet on both the primary button and dismiss.
                val onClose = content as () -> Unit
                ErrorBottomSheetWithContent(
                    errorContent = ErrorContentProvider.GENERIC,
                    onPrimaryClick = onClose,
                    onDismiss = onClose,
                )
            }
        }
    }


}
