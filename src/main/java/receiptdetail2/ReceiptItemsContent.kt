/*
 * Lays out the receipt's line items inside a column, with a card chosen by item kind. Offer items
 * become OfferCards, while PointsPerDollar and RenmeTor items become PointsItemCards that differ
 * in the value and tier shown and in the click callback passed on. Every card shares the list
 * state, an impression event updated with the editable and scroll flags, and a key built from the
 * item info and resizeAction.
 */
package receiptdetail2

import app.offers.model.ItemInfo
import app.offers.model.ReceiptLineItem
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.offers.ui.OfferCard
import app.offers.ui.PointsItemCard
import app.receipt2.ReceiptEvent
import app.boost3.BoostTier

class ReceiptItemsContent(
    val receiptItems: ItemInfo,
    val listState: LazyListState,
    val isEditable: Boolean,
    val draggableModalState: Boolean,
    val resizeAction: Int,
    val onSelectItem: (Int, Int, String) -> Unit,
    val onItemClick: (String) -> Unit,
    val onTitleClick: (String) -> Unit,
) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // Skips the whole body when the changed flags report nothing new and the composer allows
        // skipping; otherwise every item is laid out again.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index given to the click wrappers is the item's position in content, counting
            // every kind, including kinds that render nothing.
            receiptItems.content.forEachIndexed { index, receiptItem ->
                if (receiptItem is ReceiptLineItem.Offer) {
                    // Each branch opens a replaceable group with its own key, so when the item at
                    // a position changes kind, the composer replaces that slot's content instead
                    // of reusing the other card's state.
                    composer.startReplaceableGroup(356259051)
                    // The key string is the same for every card here, because it depends only on
                    // the text form of receiptItems and on resizeAction, not on the item itself.
                    OfferCard(
                        receiptItem.item,
                        listState,
                        ReceiptEvent.StandaloneOfferImpression.withScrollState(
                            receiptItem.impressionEvent,
                            isEditable,
                            draggableModalState,
                        ),
                        "$receiptItems-$resizeAction",
                        OfferItemClick(
                            receiptItem,
                            onSelectItem,
                            resizeAction,
                            index,
                            onItemClick,
                        ),
                        composer,
                        8
                    )
                    composer.endReplaceableGroup()
                } else if (receiptItem is ReceiptLineItem.PointsPerDollar) {
                    composer.startReplaceableGroup(356260054)
                    // Unlike the Offer branch, this impression is adjusted by copying it, with
                    // draggableModalState stored as hasScrolledToEnd.
                    val impressionEvent = receiptItem.impressionEvent.copy(
                        isEditable = isEditable,
                        hasScrolledToEnd = draggableModalState,
                    )
                    val onClick = PointsPerDollarItemClick(
                        receiptItem,
                        onSelectItem,
                        resizeAction,
                        index,
                        onItemClick,
                    )
                    // Points items always show BoostTier.NONE, whereas the RenmeTor branch below
                    // shows the item's own tier, and its rate in place of points.
                    PointsItemCard(
                        null,
                        receiptItem.image,
                        receiptItem.title,
                        receiptItem.subtitle,
                        receiptItem.points,
                        BoostTier.NONE,
                        listState,
                        impressionEvent,
                        "$receiptItems-$resizeAction",
                        onClick,
                        composer,
                        229376
                    )
                    composer.endReplaceableGroup()
                } else if (receiptItem is ReceiptLineItem.RenmeTor) {
                    composer.startReplaceableGroup(356261280)
                    val impressionEvent = receiptItem.impressionEvent.copy(
                        isEditable = isEditable,
                        hasScrolledToEnd = draggableModalState,
                    )
                    // This wrapper receives onTitleClick, whereas the other two branches pass
                    // onItemClick.
                    val onClick = RenmeTorItemClick(
                        receiptItem,
                        onSelectItem,
                        resizeAction,
                        index,
                        onTitleClick,
                    )
                    PointsItemCard(
                        null,
                        receiptItem.image,
                        receiptItem.title,
                        receiptItem.subtitle,
                        receiptItem.rate,
                        receiptItem.tier,
                        listState,
                        impressionEvent,
                        "$receiptItems-$resizeAction",
                        onClick,
                        composer,
                        32768
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Items of any other kind still open and close an empty group, which keeps one
                    // group per item.
                    composer.startReplaceableGroup(356262536)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
