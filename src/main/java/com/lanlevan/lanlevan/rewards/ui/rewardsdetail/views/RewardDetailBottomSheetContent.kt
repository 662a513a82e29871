package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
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
      // The hide runs in the sheet's own composition: the route's scope ends when the redemption navigates away.
      CorrectionsScreen(
              onSuccess = LaunchCollectAction(route, rememberCoroutineScope(), bottomSheetScope),
              onNavigateUp = LaunchDelayedCollectAction(viewModelScope, bottomSheetScope))
   }
}
