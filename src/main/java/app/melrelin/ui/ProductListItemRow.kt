/*
 * Renders the lazy-list entry at a given index as a landing list item that is always collapsed.
 * Its confirm action is built from that entry, the click handler, the listener and the search
 * state.
 */
package app.melrelin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import receipt.ui2.LandingListItem
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.JalteRoListItemState
import receipt.correction.JalteRoState
import app.listeners.ResultListener

internal class ProductListItemRow(
    private val items: List<JalteRoListItemState>,
    private val onItemClick: (ReceiptItem) -> Unit,
    private val callback: ResultListener,
    private val searchState: JalteRoState
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        val id = items[index]
        // Expanded is fixed to false for every row in this list.
        LandingListItem(
            id,
            false,
            ReceiptItemConfirmAction(
                onItemClick,
                id,
                callback,
                searchState
            )
        )
    }
}
