package app.rewards.ui

import com.eldatra.user.data.api.models.User
import rewards.AccountFrozen
import rewards.RewardsState

class PagerStateCoroutine(
    private val viewModel: RewardsLandingViewModel
) {
    // A user whose rewards are explicitly disabled sees the deactivated error instead of the pager
    suspend fun invoke(points: String, hasUnseenRedemptions: Boolean, user: User?, isRefreshing: Boolean) =
        if (user?.rewardsEnabled == false) {
            // A null user falls through to Success; only an explicit false value shows the frozen
            // error.
            AccountFrozen(errorState = viewModel.errorState)
        } else {
            RewardsState.Success(
                data = viewModel.landingArea,
                points = points,
                isRefreshing = isRefreshing,
                hasUnseenRedemptions = hasUnseenRedemptions
            )
        }
}
