/*
 * Handles a complete-profile action by navigating to profile completion through a fixed action id,
 * starting from the main tab slide-right options. The pop-up is non-inclusive: it clears
 * destinations above reward detail but keeps reward detail, so going back returns there.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.lanlevan.lanlevan.ResourceIds
import app.navigation.MainTabNavigator
import app.ui.util.NavigationHelper
import navutils.toBuilder
import app.rewards.detail.RewardDetailAction

class NavigateToProfileCompletion(
   val view: ComposeView,
) : (RewardDetailAction.CompleteProfile) -> Unit {
   override fun invoke(action: RewardDetailAction.CompleteProfile) {
      NavigationHelper.navigate(
            Navigation.findNavController(view),
            ActionOnlyNavDirections(ResourceIds.action_rewardDetailFragment_to_profileCompletionFragment),
            MainTabNavigator.slideRightOptions.toBuilder().setPopUpTo(ResourceIds.rewardDetailFragment,
                    false).build())
   }
}
