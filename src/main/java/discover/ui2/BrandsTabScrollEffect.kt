/*
 * Suspending scroll action that animates the list to the current tab's item, shifted by index
 * pixels.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyListState
import app.discover.ui.VisibleBrandsDisplayModes

// class BrandsTabScrollEffect
class BrandsTabScrollEffect(
    private val listState: LazyListState,
    private val tabsState: VisibleBrandsDisplayModes,
    private val index: Int
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(tabsState.currentIndex, index)
    }
}
