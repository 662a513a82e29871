/*
 * Handles a verify-phone-number action by opening a global bottom sheet on the main activity whose
 * content is RewardDetailSheetLambda for this route and scope.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import app.rewards.detail.RewardDetailAction

class ShowRewardDetailHandler(
   val route: RewardDetailRoute,
   val viewModelScope: CoroutineScope,
) : (RewardDetailAction.VerifyPhoneNumber) -> Unit {
   override fun invoke(action: RewardDetailAction.VerifyPhoneNumber) {
      // Returns without showing a sheet when the route's activity is null or not a MainActivity.
      val mainActivity = route.activity as? MainActivity ?: return
      mainActivity.showBottomSheet { RewardDetailSheetLambda(route, viewModelScope)(this) }
   }
}
