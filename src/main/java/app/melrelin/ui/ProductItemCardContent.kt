/*
 * Renders the lazy-list entry at a given index as a receipt item card. Its select action is built
 * from that entry, the click handler, the result listener and the search state.
 */
package app.melrelin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cards.ReceiptItemCard
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.PointEarningListItemState
import receipt.correction.JalteRoState
import app.listeners.ResultListener

internal class ProductItemCardContent(
    private val items: List<PointEarningListItemState>,
    private val onItemClick: (ReceiptItem) -> Unit,
    private val callback: ResultListener,
    private val searchState: JalteRoState
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        pointEarningListItemState: LazyItemScope,
        owner: Int
    ) {
        // The index must be within items, or the list lookup throws.
        val item = items[owner]
        ReceiptItemCard(
            item,
            ReceiptItemSelectAction(
                onItemClick,
                item,
                callback,
                searchState
            )
        )
    }
}
