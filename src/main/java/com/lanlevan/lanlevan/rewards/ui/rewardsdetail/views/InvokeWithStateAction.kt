/*
 * Click handler that, when fired, reads the detail content's reward and the denomination's value,
 * which may be null, and passes both to the two-argument callback.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.rewardlist.RewardDenominationState
import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem

class InvokeWithStateAction(
   val callback: (RewardImageItem, Int?) -> Unit,
   val holder: RewardRedemptionState.RewardDetailContent,
   val item: RewardDenominationState,
) : () -> Unit {
   override fun invoke() {
      callback(holder.reward, item.value)
   }
}
