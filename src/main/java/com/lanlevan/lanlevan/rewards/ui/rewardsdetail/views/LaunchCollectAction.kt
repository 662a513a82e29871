/*
 * Success handler that first asks the route's view model to redeem the selected reward. It then
 * launches a coroutine in the given scope that hides the bottom sheet, so the redemption request
 * comes before the hide.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchCollectAction(
   val route: RewardDetailRoute,
   val viewModelScope: CoroutineScope,
   val sheetScope: GlobalBottomSheetState,
) : () -> Unit {
   override fun invoke() {
      route.viewModel.redeemSelectedReward()
      viewModelScope.launch(block = SheetCollectCoroutine(sheetScope))
   }
}
