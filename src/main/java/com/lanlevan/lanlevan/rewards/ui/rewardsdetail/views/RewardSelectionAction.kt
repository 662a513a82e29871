/*
 * No-argument callback that hands the sweepstake's reward item, read from the state captured at
 * construction, to the selection handler.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem

class RewardSelectionAction(
    private val onRewardSelected: (RewardImageItem) -> Unit,
    private val rewardUiState: RewardRedemptionState.RewardDetailContent.SweepstakeDetails,
) : () -> Unit {
    override fun invoke() {
        onRewardSelected(rewardUiState.reward)
    }
}
