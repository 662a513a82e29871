package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
import app.navigation4.GlobalBottomSheetState
import corrections.ui.CorrectionsScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content for PII consent: success redeems and closes, and exit only closes.
 */
class RewardDetailBottomSheetContent(
   val route: RewardDetailRoute,
   val viewModelScope: CoroutineScope,
) : (GlobalBottomSheetState, Composer, Int) -> Unit {
   override fun invoke(bottomSheetScope: GlobalBottomSheetState, composer: Composer, changed: Int) {
      // The trailing 7 marks the first three parameters as defaulted.
      CorrectionsScreen(onLinkClicked = null,
              onSubmit = null,
              viewModel = null,
              onSuccess = LaunchCollectAction(route, viewModelScope, bottomSheetScope),
              onExit = LaunchDelayedCollectAction(viewModelScope, bottomSheetScope),
              composer,
              0,
              7)
   }
}
