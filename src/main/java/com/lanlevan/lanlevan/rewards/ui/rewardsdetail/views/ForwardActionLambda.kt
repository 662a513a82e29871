/*
 * Click handler that reads the reward from the captured gift card details when it fires and passes
 * it to the callback.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem

class ForwardActionLambda(
   val callback: (RewardImageItem) -> Unit,
   val state: RewardRedemptionState.RewardDetailContent.GiftCardDetails,
) : () -> Unit {
   override fun invoke() {
      callback(state.reward)
   }
}
