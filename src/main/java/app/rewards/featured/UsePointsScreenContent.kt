/*
 * Passes the screen's state and callbacks unchanged to UsePointsScreen, with the education state
 * renamed to snackbarState. It has no logic of its own.
 */
package app.rewards.featured

import androidx.compose.runtime.Composable
import app.redemption.RewardsBucketProvider.RewardsBucket
import app.rewards.model2.FeaturedReward
import app.rewards.model2.RewardCategory
import app.rewards.usepoints.UsePointsState
import app.viewstate.EducationState

@Composable
fun UsePointsScreenContent(
    uiState: UsePointsState,
    state: EducationState,
    onSelect: (RewardsBucket) -> Unit,
    onBrandClick: (FeaturedReward) -> Unit,
    onOfferClick: (RewardCategory) -> Unit,
    onSeeAll: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Named arguments keep the four () -> Unit callbacks from being swapped if the parameter order
    // changes.
    UsePointsScreen(
        uiState = uiState,
        snackbarState = state,
        onSelect = onSelect,
        onBrandClick = onBrandClick,
        onOfferClick = onOfferClick,
        onSeeAll = onSeeAll,
        onRefresh = onRefresh,
        onRetry = onRetry,
        onDismiss = onDismiss,
    )
}
