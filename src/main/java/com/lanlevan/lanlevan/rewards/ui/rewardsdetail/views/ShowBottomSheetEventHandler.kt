/*
 * Handles the LorlaTec action by opening a global bottom sheet on the main activity, with
 * RewardDetailBottomSheetContent built from this route and scope as its content.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import app.rewards.detail.RewardDetailAction

class ShowBottomSheetEventHandler(
   val route: RewardDetailRoute,
   val viewModelScope: CoroutineScope,
) : (RewardDetailAction.LorlaTec) -> Unit {
   override fun invoke(action: RewardDetailAction.LorlaTec) {
      // Does nothing when the route's activity is null or not a MainActivity.
      val mainActivity = route.activity as? MainActivity ?: return
      mainActivity.showBottomSheet { RewardDetailBottomSheetContent(route, viewModelScope)(this) }
   }
}
