/*
 * Adds one entry per earning to a lazy list, each wrapped in an impression tracker and followed by
 * a small spacer.
 */
package receiptdetail2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import app.offers.model.GenericEarning
import app.receipt2.GenericEarningImpressionEvent
import impressions2.ImpressionView

private fun LazyListScope.receiptItemsListContent(
    items: List<GenericEarning>,
    isClickable: Boolean,
    isEditable: Boolean,
    listState: LazyListState
) {
    itemsIndexed(items) { index, item ->
        ImpressionView(
            key = "$item-$index",
            impressionEvent = GenericEarningImpressionEvent(
                eventName = item.impressionEvent.eventName,
                receiptId = item.impressionEvent.receiptId,
                points = item.impressionEvent.pointsEarned,
                isClickable = isClickable,
                isEditable = isEditable
            ),
            listState = listState
        ) {
            ReceiptItemContent(
                item = item,
                index = index
            )
        }
        SmallSpacer()
    }
}
