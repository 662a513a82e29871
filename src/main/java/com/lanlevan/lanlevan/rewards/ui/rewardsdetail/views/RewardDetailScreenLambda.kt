/*
 * Composable body that draws the redemption options for gift card details, passing through the
 * navigator, the denomination callback and the reward navigation callback. It sends its
 * construction-time flags, with the lowest bit set, in place of the changed argument it receives.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import app.rewardlist.RewardDenominationState
import app.rewards.detail.RewardRedemptionState
import app.rewards.model2.RewardImageItem
import androidx.compose.runtime.updateChangedFlags

class RewardDetailScreenLambda(
   val state: RewardRedemptionState.RewardDetailContent.GiftCardDetails,
   val navigator: WebLinkNavigator,
   val onItem: (RewardDenominationState) -> Unit,
   val onNavigate: (RewardImageItem) -> Unit,
   val changedFlags: Int,
) : (Composer, Int) -> Unit {
   var composeState: androidx.compose.foundation.layout.ColumnScope? = null

   override fun invoke(composer: Composer, changed: Int) {
      RedemptionOptions(state,
            navigator,
            onItem,
            onNavigate,
            composer,
            updateChangedFlags(changedFlags or 1))
   }
}
