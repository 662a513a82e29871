/*
 * Lays out featured rewards as a horizontal lazy row with 16dp side padding and 16dp gaps, driven
 * by the caller's rowState. The item content comes from FeaturedRewardsRowContent, which chooses
 * between placeholders and real rewards based on the content state.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rewards.model2.FeaturedReward
import app.rewards.usepoints.UsePointsState

@Composable
internal fun FeaturedRewardRow(
    modifier: Modifier,
    category: UsePointsState.ContentState,
    rowState: LazyListState,
    scrollState: LazyListState,
    onItemClick: (FeaturedReward) -> Unit,
) {
    LazyRow(
        modifier = modifier.automationId("featured_reward_row"),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        state = rowState,
        // Scrolling is disabled while the placeholders are shown
        userScrollEnabled = category !is UsePointsState.ContentState.LoadingState,
        content =
            remember(category, rowState, scrollState, onItemClick) {
                // The content object is rebuilt only when one of these four inputs changes.
                // Recompositions with the same inputs hand LazyRow the same instance, so its item
                // list is not rebuilt needlessly.
                FeaturedRewardsRowContent(category, rowState, scrollState, onItemClick)
            },
    )
}
