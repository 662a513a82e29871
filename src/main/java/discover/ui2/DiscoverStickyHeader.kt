/*
 * Renders a sticky header for a single boost tier. It passes the tier, the titles and the list's
 * scroll state to boostStickyHeader, along with an impression event for that tier.
 */
package discover.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import app.boost.StickyBoostHeaderImpressionEvent
import app.boost2.BoostCompositeState

internal class DiscoverStickyHeader(
    private val state: BoostCompositeState,
    private val title: String,
    private val listState: LazyListState,
) {
    @Composable
    fun LazyItemScope.Content() {
        val singleTier = state as BoostCompositeState.Loaded.SingleTier
        // Inside with, unqualified names such as tier resolve on boostTier first. headerTitle is
        // qualified, so it always takes this class's title.
        with(singleTier.boostTier) {
            boostStickyHeader(
                tier = tier,
                boostTitle = title,
                backgroundUseOpaque = true,
                impressionEvent = StickyBoostHeaderImpressionEvent(singleTier.boostTier.tier, true),
                headerTitle = this@DiscoverStickyHeader.title,
                listState = listState,
            )
        }
    }
}
