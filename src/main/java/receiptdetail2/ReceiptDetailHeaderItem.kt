/*
 * Lazy-list item that shows the personal-record call to action for a loaded page.
 */
package receiptdetail2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.offers.model.ReceiptPageState

internal class ReceiptDetailHeaderItem(
    private val screenState: ReceiptPageState,
    private val content: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The cast throws unless screenState is SuccessState, so this item should be emitted only
        // then.
        PersonalRecordCta(
            (screenState as ReceiptPageState.SuccessState).personalRecord,
            content
        )
    }
}
