package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.Composer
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
) : (GlobalBottomSheetState, Composer, Int) -> Unit {
   override fun invoke(bottomSheetScope: GlobalBottomSheetState, composer: Composer, changed: Int) {
      // The exit handler gets the same sheet state it is rendered in, so exiting can act on this
      // sheet.
      PhoneVerificationRedemptionNavHost(
            bottomSheetScope = bottomSheetScope,
            provided = null,
            exitHandler = RewardDetailExitHandler(route, viewModelScope, bottomSheetScope),
            composer,
            8)
   }
}
