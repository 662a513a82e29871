/*
 * Draws one row of a two-column brand grid as a lazy list item. It paints a full-width background
 * with horizontal padding, then fades and expands the row in or out over 150 ms depending on the
 * row index and the expand flags. The row's own layout is handed to ClubsBrandsGridRow, which
 * receives the constructor values unchanged plus a derived count of the items still left in the
 * list.
 */
package app.boost.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import brands.Brand
import tiles.BrandTile
import androidx.compose.animation.core.FastOutSlowInEasing

internal class ClubsBrandsGridItems(
    private val startIndex: Int,
    private val items: List<Brand>,
    private val backgroundColor: Color,
    private val isExpanded: Boolean,
    private val forceVisible: Boolean,
    private val selectedTab: androidx.compose.foundation.layout.Arrangement.e_2,
    private val sortState: androidx.compose.foundation.lazy.LazyListState?,
    private val itemContent: (item: Brand, index: Int) -> BrandTile,
    private val title: String,
    private val subtitle: String,
    private val onDismiss: () -> Unit,
    private val onItemClick: (item: Brand, index: Int) -> Unit
) {
    /**
     * Number of brands per row; it scales startIndex into an item position and is also the
     * row-index cutoff for collapsed visibility.
     */
    private val spanCount = 2

    /**
     * Defined as an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item block; index is this row's position and only drives visibility.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Position of the first item of this row within the whole list
        val actualIndex = remember(spanCount, startIndex) { startIndex * spanCount }
        // Items left from this row onward, e.g. 7 brands with startIndex 2 gives actualIndex 4 and
        // a count of 3; it is zero or negative once actualIndex reaches items.size, and remember
        // recomputes it only when either key changes.
        val remainingCount = remember(items.size, actualIndex) { items.size - actualIndex }
        // Background and padding sit outside AnimatedVisibility, so they stay in place while only
        // the row content animates.
        Box(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .background(backgroundColor, RectangleShape)
                .padding(horizontal = 8.dp)
        ) {
            // While collapsed only rows with index below spanCount (0 and 1) are shown; the rest
            // are shown by isExpanded; forceVisible overrides both rules.
            AnimatedVisibility(
                visible = forceVisible || index < spanCount || isExpanded,
                enter = fadeIn(tween(150, 0, FastOutSlowInEasing)) + expandVertically(tween(150, 0, b1.g0_2.c)),
                exit = fadeOut(tween(150, 0, FastOutSlowInEasing)) + shrinkVertically(tween(150, 0, b1.g0_2.c))
            ) {
                // Visibility is decided here, so the row itself renders without checking the
                // expand rules.
                ClubsBrandsGridRow(
                    selectedTab = selectedTab,
                    startIndex = startIndex,
                    index = index,
                    isExpanded = isExpanded,
                    items = items,
                    sortState = sortState,
                    itemContent = itemContent,
                    title = title,
                    subtitle = subtitle,
                    onDismiss = onDismiss,
                    remainingCount = remainingCount,
                    onItemClick = onItemClick
                )
            }
        }
    }
}
