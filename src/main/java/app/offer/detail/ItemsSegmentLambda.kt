/*
 * Draws one 4.dp circular page-indicator dot for the lazy-list item at index item. The pager's
 * currentPage decides whether that dot is highlighted.
 */
package app.offer.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import designtokens.DesignTokensHolder

@Composable
fun LazyItemScope.ItemsSegmentLambda(
    item: Int,
    segmentState: PagerState
) {
    // currentPage is snapshot state, so reading it here recomposes the dot whenever the page
    // changes.
    val selectedIndex = segmentState.currentPage

    // Only the dot whose index equals currentPage gets selectedIndicator. For example, with
    // currentPage 2, dot 2 is highlighted and dots 0, 1 and 3 use indicatorWithAlpha(0.3f).
    if (item == selectedIndex) {
        Box(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(DesignTokensHolder.current.colors.selectedIndicator)
        )
    } else {
        Box(
            modifier = Modifier
                .size(4.dp)
                .clip(CircleShape)
                .background(DesignTokensHolder.current.colors.indicatorWithAlpha(0.3f))
        )
    }
}
