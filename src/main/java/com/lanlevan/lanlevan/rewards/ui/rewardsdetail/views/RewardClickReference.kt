/*
 * Reward click callback that takes the clicked image item and an integer, reports a
 * redemption-started analytics event, then launches the redeem coroutine in the view model's scope
 * with both arguments.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.rewards.detail.RedeemClickedCoroutine
import app.rewards.detail.RewardDetailAnalyticsEvent
import app.rewards.detail.RewardDetailViewModel
import app.rewards.model2.RewardImageItem

class RewardClickReference(private val receiver: RewardDetailViewModel) : (RewardImageItem, Int) -> Unit {
    override fun invoke(p0: RewardImageItem, p1: Int) {
        receiver.analytics.onFinished(RewardDetailAnalyticsEvent.RedemptionStarted(p0))
        receiver.viewModelScope.launch(
            receiver.coroutineContextProvider.io(),
            block = RedeemClickedCoroutine(receiver, p0, p1, null),
        )
    }
}
