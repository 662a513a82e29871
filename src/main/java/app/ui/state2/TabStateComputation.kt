/*
 * Computes a derived value from its owner. Kind 0 reads a PagerTabState, and any other kind reads
 * a CarouselAlphaState; a mismatched owner fails the cast.
 */
package app.ui.state2

import app.ui.zoom.CarouselAlphaState

class TabStateComputation(
    private val owner: Any,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (this.kind) {
        0 -> computeTab()
        else -> computeCarousel()
    }

    /**
     * Adds the selected tab to an app bar height. The height is the max height when the min height
     * is 0, and otherwise the truncated offset plus the min height. For example, tab 2, offset
     * -20.7 and min 56 give 2 + 36 = 38.
     */
    private fun computeTab(): Int {
        val tabState = this.owner as PagerTabState<*, *>
        val currentTab = tabState.selectedTab.intValue
        val appBarState = tabState.collapsingAppBarState
        val appBarHeight = if (appBarState.getMinHeight() == 0) {
            appBarState.getMaxHeight()
        } else {
            appBarState.getOffset().toInt() + appBarState.getMinHeight()
        }
        return currentTab + appBarHeight
    }

    /**
     * True only while a scroll is running with the list at its very top.
     */
    private fun computeCarousel(): Boolean {
        val carouselState = this.owner as CarouselAlphaState
        return carouselState.lazyListState.firstVisibleItemIndex == 0 &&
            carouselState.lazyListState.firstVisibleItemScrollOffset == 0 &&
            carouselState.lazyListState.isScrollInProgress
    }
}
