/*
 * Emits one MessageCard for each retailer in a successful search, in list order.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyListScope
import app.offers.detail.RetailerSearchState

/**
 * retailer list item
 */
fun LazyListScope.retailerListItem(
    state: RetailerSearchState.RetailerSearchSuccess
) {
    // isLastElem is true only at the final index, and an empty retailer list emits no items.
    items(state.retailers.size) { index ->
        MessageCard(
            retailerName = state.retailers[index].name,
            logoUrl = state.retailers[index].logoUrl,
            isLastElem = index == state.retailers.lastIndex,
        )
    }
}
