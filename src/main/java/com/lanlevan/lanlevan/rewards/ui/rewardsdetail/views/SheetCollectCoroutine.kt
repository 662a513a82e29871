/*
 * Coroutine body, launched by LaunchCollectAction after redemption, that hides the sheet held in
 * viewModel and ignores its scope argument.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SheetCollectCoroutine(
   val viewModel: GlobalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(scope: CoroutineScope) {
      viewModel.hide()
   }
}
