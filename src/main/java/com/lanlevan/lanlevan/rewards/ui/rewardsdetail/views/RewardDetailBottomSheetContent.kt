package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composable
import app.navigation4.GlobalBottomSheetState
import corrections.ui.CorrectionsScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content for PII consent: success redeems and closes, and exit only closes.
 */
class RewardDetailBottomSheetContent(
   val route: RewardDetailRoute,
   val viewModelScope: CoroutineScope,
) {
   @Composable
   operator fun invoke(bottomSheetScope: GlobalBottomSheetState) {
      // The first parameters (launch source, sort choice, view model) keep their defaults.
      CorrectionsScreen(
              onSuccess = LaunchCollectAction(route, viewModelScope, bottomSheetScope),
              onNavigateUp = LaunchDelayedCollectAction(viewModelScope, bottomSheetScope))
   }
}
