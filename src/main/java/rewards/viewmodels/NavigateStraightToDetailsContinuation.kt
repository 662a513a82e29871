package rewards.viewmodels

import app.ui.util.remove2
import rewards.viewmodels.RewardsLandingViewModel.Companion.handleRedemptionStatus

/**
 * Handles the redemption first, then drops the stored id so the same redemption is not handled
 * again.
 */
internal suspend fun RewardsLandingViewModel.navigateStraightToDetails(rewardId: String) {
    handleRedemptionStatus(rewardId)
    // The pending redemption id has been handled, so it is cleared from the stored preferences
    sharedPreferences.remove2("navigateToRewardRedemptionId")
}
