package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper
import app.rewardlist.RewardDenominationState
import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem

/**
 * Holds the arguments for RedemptionOptions so the gift card options can be recomposed.
 */
class RewardDetailScreenLambda(
   val state: RewardRedemptionState.RewardDetailContent.GiftCardDetails,
   val navigator: WebLinkNavigator,
   val onItem: (RewardDenominationState) -> Unit,
   val onNavigate: (RewardImageItem) -> Unit,
   val changedFlags: Int,
) : (Composer, Int) -> Unit {
   var composeState: g1.t_2? = null

   /**
    * The captured flags with bit 1 set are used in place of the changed argument.
    */
   override fun invoke(composer: Composer, changed: Int) {
      RedemptionOptions(state,
            navigator,
            onItem,
            onNavigate,
            composer,
            StackTraceDeduper.spreadBits(changedFlags or 1))
   }
}
