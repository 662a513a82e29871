/*
 * Fills a LazyListScope for the featured reward row based on the content state. A loading state
 * gets ten placeholder cards without keys. A success state gets one keyed FeaturedRewardItem per
 * featured reward, with the index passed through to pick the reward.
 */
package app.rewards.featured

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.rewards.model2.FeaturedReward
import app.rewards.usepoints.UsePointsState.ContentState
import app.rewards.usepoints.UsePointsState.ContentState.LoadingState
import app.rewards.usepoints.UsePointsState.ContentState.SuccessState

class FeaturedRewardsRowContent(
    private val category: ContentState,
    private val rowState: LazyListState,
    private val scrollState: LazyListState,
    private val onItemClick: (FeaturedReward) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        when (category) {
            is LoadingState -> {
                // The count of 10 is fixed, so the loading row always shows ten placeholders no
                // matter how many rewards later arrive.
                scope.items(count = 10) {
                    FeaturedFooterItem.instance.run { Content() }
                }
            }

            is SuccessState -> {
                val featuredRewards = category.featuredRewards
                scope.items(
                    count = featuredRewards.size,
                    key = CategoryKeyFunction(category),
                ) {
                    scope.run {
                        FeaturedRewardItem(category, rowState, scrollState, onItemClick).run { Content(it) }
                    }
                }
            }
        }
    }
}
