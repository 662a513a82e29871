/*
 * Adds one shelf entry per offer preview item to a lazy list, passing the scroll state and every
 * click, bonus and feedback callback to ShelfLoadedContent.
 */
package receiptdetail2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.offers.model.ListScrollState
import impressions.ComposeClickEvent
import impressions.ComposeImpressionEvent

private fun LazyListScope.receiptItemsShelf(
    data: OfferPreviewData,
    listState: ListScrollState,
    onBonusClick: (BonusDetails) -> Unit,
    onOfferClick: (String) -> Unit,
    onOfferFeedback: (
        feedbackReason: Int,
        isEND: Boolean,
        isOED: Boolean,
        additionalProperties: Map<String, Any?>
    ) -> ComposeImpressionEvent,
    onOfferClickEvent: (Int, String) -> ComposeClickEvent
) {
    // data must be Loaded; the cast throws ClassCastException otherwise.
    val items = (data as OfferPreviewData.Loaded).shelfItems

    // Item ids are the lazy-list keys, so they must be unique; Compose throws on a duplicate key.
    items(items, key = { it.id }) { item ->
        ShelfLoadedContent(
            item = item,
            listState = listState,
            onBonusClick = onBonusClick,
            onOfferClick = onOfferClick,
            onOfferFeedback = onOfferFeedback,
            onOfferClickEvent = onOfferClickEvent
        )
    }
}
