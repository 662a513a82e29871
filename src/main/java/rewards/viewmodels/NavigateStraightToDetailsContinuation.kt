package rewards.viewmodels

import app.ui.util.removePreference

/**
 * Handles the redemption first, then drops the stored id so the same redemption is not handled
 * again.
 */
internal suspend fun MyRewardsViewModel.navigateStraightToDetails(rewardId: String) {
    handleRedemptionStatus(rewardId)
    // The pending redemption id has been handled, so it is cleared from the stored preferences
    sharedPreferences.removePreference("navigateToRewardRedemptionId")
}
