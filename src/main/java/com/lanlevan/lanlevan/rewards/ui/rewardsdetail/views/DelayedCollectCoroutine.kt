/*
 * Coroutine body, launched by LaunchDelayedCollectAction, that hides the given global bottom sheet
 * and ignores its scope argument.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class DelayedCollectCoroutine(
   val sheetScope: GlobalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      sheetScope.hide()
   }
}
