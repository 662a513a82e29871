package app.rewards.ui

import com.eldatra.user.data.api.models.User
import rewards.AccountFrozen
import rewards.RewardsState

class PagerStateCoroutine(
    private val viewModel: RewardsLandingViewModel
) {
    // A user whose account (and so rewards) is explicitly deactivated sees the deactivated error instead of the pager
    suspend fun invoke(points: String, hasUnseenRedemptions: Boolean, user: User?, isRefreshing: Boolean) =
        if (user?.active == false) {
            // A null user falls through to Success; only an explicit false value shows the frozen
            // error.
            AccountFrozen(error = viewModel.errorState)
        } else {
            RewardsState.Success(
                landingArea = viewModel.landingArea,
                points = points,
                refreshing = isRefreshing,
                unreadRedemption = hasUnseenRedemptions
            )
        }
}
