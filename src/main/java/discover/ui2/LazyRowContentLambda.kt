/*
 * Fills a lazy row with one section title per display mode of the brands state, and marks the one
 * equal to currentDisplayMode as selected.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.discover.ui.BrandsTab
import app.discover.ui.VisibleBrandsDisplayModes
import app.rewards.detail.ActionFunction
import discover.modifiers.OfferModifiers

// class LazyRowContentLambda
class LazyRowContentLambda(
    private val state: VisibleBrandsDisplayModes,
    private val onTabClick: (BrandsTab) -> Unit
) {
    operator fun invoke(lazyRow: LazyListScope) {
        // With no display modes, the row gets no items at all.
        if (state.displayModes.isNotEmpty()) {
            val items = state.displayModes
            lazyRow.items(
                count = items.size,
                key = null,
                contentType = ActionFunction(items, 3)
            ) { index ->
                val tab = items.get(index)
                // Edge items get their own modifiers. With a single tab, index 0 is also
                // lastIndex; the first branch wins, so that tab gets OfferModifiers.first.
                val modifier = when (index) {
                    0 -> OfferModifiers.first
                    items.lastIndex -> OfferModifiers.last
                    else -> OfferModifiers.middle
                }
                renderSectionTitle(
                    tab = tab,
                    selected = (state.currentDisplayMode == tab),
                    onTabClick = onTabClick,
                    modifier = modifier
                )
            }
        }
    }
}
