package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.navigation4.GlobalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import app.phoneverification.ui.PhoneVerificationRedemptionNavHost

/**
 * Bottom-sheet content for phone verification during redemption, tied to the route and the scope
 * used for its exit handling.
 */
class RewardDetailSheetLambda(
   val route: RewardDetailRoute,
   val viewModelScope: CoroutineScope,
) {
   @Composable
   operator fun invoke(bottomSheetScope: GlobalBottomSheetState) {
      // The exit handler gets the same sheet state it is rendered in, so exiting can act on this
      // sheet. Its hide runs in the sheet's own composition: the route's scope ends when the redemption navigates away.
      PhoneVerificationRedemptionNavHost(
            state = bottomSheetScope,
            onRedeemReward = ExitRewardDetailHandler(route, rememberCoroutineScope(), bottomSheetScope))
   }
}
