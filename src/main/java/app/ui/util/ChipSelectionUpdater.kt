package app.ui.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import impressions.ImpressionState

/**
 * The callback takes layout coordinates and updates the tracking of tabKey in selectedTabs
 * according to the pager's first visible item.
 */
class ChipSelectionUpdater(
    private val pagerState: h1.g0_2,
    private val modifier: Modifier,
    private val tabKey: String,
    private val selectedTabs: ImpressionState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(pos: LayoutCoordinates) {
        val tabBounds = d3.r_2.c(pos)
        // The chip is tracked while it is the first visible item and that item's a() is 0;
        // otherwise, or when nothing is visible, it is no longer tracked.
        val handled = pagerState.j().i()
            .firstOrNull()
            ?.let { first ->
                if (tabKey == first.key && first.a() == 0) {
                    // The key is only changed here when it is absent, and the limit becomes the
                    // chip's bottom edge in whole pixels.
                    if (!selectedTabs.keys.contains(tabKey)) {
                        selectedTabs.removeKey(tabKey)
                        selectedTabs.setLimit(tabBounds.bottom.toInt())
                    }
                } else if (selectedTabs.keys.contains(tabKey)) {
                    selectedTabs.trackKey(tabKey)
                    selectedTabs.setLimit(0)
                }
            }

        // handled is null when nothing is visible, and also when the let branch ends without
        // running either inner call, so this fallback can fire in both cases.
        if (handled == null && selectedTabs.keys.contains(tabKey)) {
            selectedTabs.trackKey(tabKey)
            selectedTabs.setLimit(0)
        }
    }
}
