/*
 * Composable body that draws the denomination selection from a title, the immutable list of
 * denominations, the current denomination and a selection callback. The flags captured at
 * construction, with the lowest bit set, are passed on in place of the changed argument.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import app.rewardlist.RewardDenominationState
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.updateChangedFlags

class RewardDetailViewLambda(
   val title: String,
   val items: ImmutableList<RewardDenominationState>,
   val rewardItem: RewardDenominationState,
   val onAction: (RewardDenominationState) -> Unit,
   val changedFlags: Int,
) : (Composer, Int) -> Unit {
   var composeState: androidx.compose.foundation.layout.ColumnScope? = null

   override fun invoke(composer: Composer, changed: Int) {
      DenominationSelection(
         title, 
            items, 
            rewardItem, 
            onAction, 
            composer, 
            updateChangedFlags(changedFlags or 1))
   }
}
