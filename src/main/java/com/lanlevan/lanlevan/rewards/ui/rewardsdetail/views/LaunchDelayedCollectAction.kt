/*
 * Navigate-up handler that only launches a sheet-hiding coroutine in the scope it was given. It
 * redeems nothing, unlike LaunchCollectAction.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDelayedCollectAction(
   val viewModelScope: CoroutineScope,
   val sheetScope: GlobalBottomSheetState,
) : () -> Unit {
   override fun invoke() {
      viewModelScope.launch(block = DelayedCollectCoroutine(sheetScope))
   }
}
