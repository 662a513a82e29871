/*
 * Chooses the Use Points body from the UI state. Content states go to RewardsBucketsSection with
 * the paddings and callbacks. An empty state shows the connection-error screen, whose action calls
 * onClick. Any other state renders nothing.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.redemption.RewardsBucketProvider.RewardsBucket
import app.rewards.model2.FeaturedReward
import app.rewards.model2.RewardCategory
import app.rewards.usepoints.UsePointsState
import app.viewstate.EducationState
import ui.error.ErrorScreen
import app.error3.ErrorContentProvider

@Composable
fun UsePointsUiStateContent(
    paddings: PaddingValues,
    onClick: () -> Unit,
    state: EducationState,
    onSelect: (RewardsBucket) -> Unit,
    onBrandClick: (FeaturedReward) -> Unit,
    onOfferClick: (RewardCategory) -> Unit,
    onSeeAll: () -> Unit,
    onRetry: () -> Unit,
    uiState: UsePointsState,
) {
    when (uiState) {
        is UsePointsState.ContentState -> {
            // Every ContentState subtype, loading included, goes to the same section.
            RewardsBucketsSection(uiState, state, paddings, onSelect, onBrandClick, onOfferClick, onSeeAll, onRetry)
        }
        is UsePointsState.EmptyState -> {
            // The scaffold paddings are applied here so the error screen sits inside them.
            ErrorScreen(ErrorContentProvider.connectionError, modifier = Modifier.padding(paddings), onActionClick = onClick)
        }
        else -> {}
    }
}
