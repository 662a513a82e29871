/*
 * Renders one accordion row, choosing its content by the row's position. The BOTTOM position shows
 * an add-item card whose callback bundles the retry action, result listener and search state. Any
 * other position shows the holder's list item state as a landing list item, with a callback tied
 * to that row. The expanded flag is passed to both.
 */
package app.melrelin.ui

import accordion.AccordionItemPosition
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import receipt.ui2.AddItemCard
import receipt.ui2.LandingListItem
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.JalteRoState
import g1.l_2
import app.listeners.ResultListener

internal class AccordionItemContent(
    private val expanded: Boolean,
    // Composition change flags captured from the enclosing call.
    private val changed: Int,
    private val onRetry: () -> Unit,
    private val receiptItemCallback: ResultListener,
    private val searchState: JalteRoState,
    private val onItemSelected: (ReceiptItem) -> Unit
) : @Composable l_2.(Int, AddFriendsButtonViewHolder, AccordionItemPosition) -> Unit {
    @Composable
    override fun invoke(
        bySummary: l_2,
        byGroupedExpandedState: Int,
        item: AddFriendsButtonViewHolder,
        flag: AccordionItemPosition
    ) {
        val currentItem = item
        // Only BOTTOM gets the add-item card, so the last slot acts as an action row rather than a
        // data row.
        if (flag == AccordionItemPosition.BOTTOM) {
            AddItemCard(
                expanded,
                Modifier.padding(vertical = 6.dp),
                ReceiptItemViewsCallback(
                    onRetry,
                    receiptItemCallback,
                    searchState
                )
            )
        } else {
            // Read on each invocation, so a recomposition shows the holder's current state.
            val listItem = currentItem.listItemState
            // The callback is given the current row, so a selection made here is bound to this
            // holder's item.
            LandingListItem(
                listItem,
                expanded,
                ReplaceItemCallback(
                    onItemSelected,
                    currentItem,
                    receiptItemCallback,
                    searchState
                )
            )
        }
    }
}
