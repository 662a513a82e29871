package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rewards.viewmodels.navigateStraightToDetails
import rewards.viewmodels.RewardsLandingViewModel as MyRewardsViewModel

/**
 * On each resume, a redemption stored under "navigateToRewardRedemptionId" (the merch order placed
 * screen stores it before returning to rewards) is opened and the stored id dropped.
 */
class RewardsLifecycleHandler(
    private val viewModel: MyRewardsViewModel,
) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        // Only ON_RESUME acts; every other event returns.
        if (event != Lifecycle.Event.ON_RESUME) return
        // With no stored id, nothing is launched.
        val redemptionId = viewModel.sharedPreferences.getString("navigateToRewardRedemptionId", null) ?: return
        // This runs in the view model's scope, so it is not tied to the view's lifecycle.
        viewModel.viewModelScope.launch { viewModel.navigateStraightToDetails(redemptionId) }
    }
}
