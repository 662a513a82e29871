/*
 * Adds one brand row to a lazy list when invoked with a LazyListScope, rendering
 * BrandRowItemContent from the captured impression state, list state, content and row index.
 */
package app.offerdetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import clubs.ui.cta.ClubsLogoImpressionState

class BrandRowLazyContent(
    val rowItem: ClubsLogoImpressionState,
    val listScope: LazyListState,
    val rowContent: @Composable () -> Unit,
    val rowIndex: Int,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyRow: LazyListScope) {
        val item = rowItem
        val key = item.impressionKey
        // Keying the item by impressionKey lets the list keep a row's state when rows move, and
        // the keys must be unique because lazy lists reject duplicate keys.
        lazyRow.item(key = key) { BrandRowItemContent(item, listScope, rowContent, rowIndex) }
    }
}
