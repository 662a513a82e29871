/*
 * Renders the lazy-list entry at a given index as a verify item card. Its click handler is built
 * from that entry, the item-click handler, the result listener and the search state.
 */
package app.melrelin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cards.VerifyItemCard
import com.eldatra.data.receipt.api.models.ReceiptItem
import receipt.correction.JalteRoState
import app.listeners.ResultListener
import nudge.NudgeDisplayItem

internal class ProductListItemContent(
    private val items: List<NudgeDisplayItem>,
    private val onItemClick: (ReceiptItem) -> Unit,
    private val callback: ResultListener,
    private val searchState: JalteRoState
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        nudgeDisplayItem: LazyItemScope,
        nudgeDisplayHeader: Int
    ) {
        // The index must be within items, or the list lookup throws.
        val id = items[nudgeDisplayHeader]
        VerifyItemCard(
            id,
            VerifyItemClickHandler(
                onItemClick,
                id,
                callback,
                searchState
            )
        )
    }
}
