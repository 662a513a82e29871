/*
 * Composable wrapper that passes its stored index, brands state, tab click callback and list state
 * straight to renderDisplayModes, in that order.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.discover.ui.BrandsTab
import app.discover.ui.VisibleBrandsDisplayModes

// class TabHeaderLambda
class TabHeaderLambda(
    private val index: Int,
    private val state: VisibleBrandsDisplayModes,
    private val onTabClick: (BrandsTab) -> Unit,
    private val listState: LazyListState
) {
    @Composable
    operator fun invoke() {
        renderDisplayModes(index, state, onTabClick, listState)
    }
}
