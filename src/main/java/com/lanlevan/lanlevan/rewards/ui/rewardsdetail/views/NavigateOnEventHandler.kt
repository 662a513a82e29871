/*
 * Handles a merch action by navigating from the Compose view's nav controller to the merch screen
 * for the event's id. The options pop the back stack up to and including the reward detail
 * fragment, so going back from merch skips reward detail. Exit slides out to the left, and pop
 * exit slides out to the right.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.lanlevan.lanlevan.AnimationResources
import com.lanlevan.lanlevan.GlobalNavDirections
import com.lanlevan.lanlevan.ResourceIds
import app.ui.util.NavigationHelper
import app.rewards.detail.RewardDetailAction

class NavigateOnEventHandler(
   val view: ComposeView,
) : (RewardDetailAction.Merch) -> Unit {
   override fun invoke(event: RewardDetailAction.Merch) {
      NavigationHelper.navigate(
            Navigation.findNavController(view),
            GlobalNavDirections.actionMerchRedesignCompose(event.id),
            NavOptions.Builder()
                    .setPopUpTo(ResourceIds.rewardDetailFragment, true)
                    .setExitAnim(AnimationResources.slide_out_left)
                    .setPopExitAnim(AnimationResources.slide_out_right)
                    .build())
   }
}
