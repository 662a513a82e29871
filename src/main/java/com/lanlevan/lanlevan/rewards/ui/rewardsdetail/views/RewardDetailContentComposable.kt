/*
 * Composable callback that renders the sweepstake section for a reward by passing its stored state
 * and four handlers straight to SweepsSection. The constructor sets each of these before invoke
 * can run, since invoke reads them during composition.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import app.rewards.detail.RewardRedemptionState

class RewardDetailContentComposable : @Composable () -> Unit {
    private val changedFlags: Int
    private val rewardUiState: RewardRedemptionState.RewardDetailContent.SweepstakeDetails
    private val onOpenUrl: WebLinkNavigator
    private val onRewardSelected: ClickHandlerAdapter
    private val onRewardClick: RewardsDetailActionRouter
    private val onBack: RewardDetailMultiAction
    private var bottomSheetScope: ColumnScope? = null

    constructor(
        rewardUiState: RewardRedemptionState.RewardDetailContent.SweepstakeDetails,
        onOpenUrl: WebLinkNavigator,
        onRewardSelected: ClickHandlerAdapter,
        onRewardClick: RewardsDetailActionRouter,
        onBack: RewardDetailMultiAction,
        changedFlags: Int
    ) {
        this.rewardUiState = rewardUiState
        this.onOpenUrl = onOpenUrl
        this.onRewardSelected = onRewardSelected
        this.onRewardClick = onRewardClick
        this.onBack = onBack
        this.changedFlags = changedFlags
    }

    /**
     * All fields read here are val, so each composition shows the values given at construction;
     * changing them takes a new instance.
     */
    @Composable
    override fun invoke() {
        RewardDetailComposables2.SweepsSection(
            rewardUiState = rewardUiState,
            onOpenUrl = onOpenUrl,
            onRewardSelected = onRewardSelected,
            onRewardClick = onRewardClick,
            onBack = onBack,
        )
    }
}
