/*
 * Renders a list item that shows a boost tier's name through the empty-state layout with a total
 * of zero. State must be a SingleTier, or the cast throws.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.boost2.BoostCompositeState

internal class DiscoverItemTitle(
    private val state: BoostCompositeState,
    private val headerId: Long,
) {
    @Composable
    fun LazyItemScope.Content() {
        val singleTier = state as BoostCompositeState.Loaded.SingleTier
        boostEmptyState(
            boostsTotal = 0,
            headerId = headerId,
            title = singleTier.boostTier.name,
        )
    }
}
