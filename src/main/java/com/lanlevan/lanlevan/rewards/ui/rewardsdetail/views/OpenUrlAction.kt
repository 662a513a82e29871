/*
 * No-argument callback that passes the stored title and the sweepstake reward's official rules URL
 * to the URL-opening function when invoked.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.rewards.detail.RewardRedemptionState

class OpenUrlAction(
    private val onOpenUrl: (String, String) -> Unit,
    private val title: String,
    private val rewardUiState: RewardRedemptionState.RewardDetailContent.SweepstakeDetails,
) : () -> Unit {
    override fun invoke() {
        onOpenUrl(title, rewardUiState.reward.officialRulesUrl)
    }
}
