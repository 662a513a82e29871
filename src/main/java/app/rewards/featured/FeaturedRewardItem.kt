/*
 * Draws one featured reward from a SuccessState, wrapping its content in ImpressionWrapper along
 * with the reward's key, impression event and both list states. FeaturedRewardsRowContent creates
 * one per index while building the row.
 */
package app.rewards.featured

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rewards.model2.FeaturedReward
import app.rewards.usepoints.UsePointsState.ContentState.SuccessState

class FeaturedRewardItem(
    private val category: SuccessState,
    private val rowState: LazyListState,
    private val scrollState: LazyListState,
    private val onItemClick: (FeaturedReward) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // index comes from the same featuredRewards list whose size set the item count, so it
        // stays in range while that state is current.
        val reward = category.featuredRewards[index]

        val key = reward.key
        val impressionEvent = reward.impressionEvent

        ImpressionWrapper(
            modifier = Modifier.automationId("featured_reward_impression_view"),
            key = key,
            rowState = rowState,
            impressionEvent = impressionEvent,
            initialScrollState = scrollState,
        ) {
            // Modifier is passed plain, so all sizing and automation tagging for the impression
            // view comes from the wrapper's modifier.
            FeaturedRewardContent(Modifier, reward, onItemClick)
        }
    }
}
