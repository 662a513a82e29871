/*
 * Serves as the content block of a lazy list and rebuilds the items each time it runs. The points
 * total item has a fixed key, so it keeps its identity across states. Activity rows get keys and
 * content types from helper objects built over the activity list.
 */
package app.social.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.redemption.card.RewardsClickAction
import app.social.friends.ActionCallback
import app.social.friends.PointsClickAction
import app.social.state.PlayActivityState

/**
 * Fills the points tab list: the points total item, then either five loading placeholders
 * or one row per points activity.
 */
internal class PointsLazyListBuilder(
    private val points: PlayActivityState,
    private val onItemClick: PointsClickAction,
    private val maxItems: Int,
    private val showHeader: Boolean,
    private val onRefresh: RewardsClickAction,
    private val onLoadMore: ActionCallback,
    private val title: String,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Header always shown regardless of state.
        lazyListScope.item(key = "points_total") {
            PointsTotalItem(onItemClick, maxItems, showHeader, onRefresh, onLoadMore, title)(this)
        }
        // Loading is matched by equality. Any state other than Loading or Success adds nothing
        // after the total item.
        if (points == PlayActivityState.Loading) {
            // All five placeholder rows are drawn by one shared lambda and have no keys.
            lazyListScope.items(count = 5, itemContent = PointsListSingletons.`lambda-3`)
        } else if (points is PlayActivityState.Success) {
            val list = points.activityList
            val count = list.size
            // One row per activity. Each row renders through PagerItemContent with the same list
            // and scroll state.
            lazyListScope.items(
                count = count,
                key = DelayedRedemptionLambda(0, PointsActivityKey, list),
                contentType = ListItemMapper(0, NullResultLambda, list),
            ) { index ->
                PagerItemContent(list, listState)(this, index)
            }
        }
    }
}
