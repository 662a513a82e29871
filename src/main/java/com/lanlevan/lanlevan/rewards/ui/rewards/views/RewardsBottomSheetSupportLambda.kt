/*
 * Composable extension on the global bottom-sheet state that shows the declined-redemption sheet
 * for a Declined screen, passing the receiver itself as the sheet's state.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.rewards.bottomsheet.DeclinedRedemptionBottomSheet
import app.screen.Declined
import app.navigation4.GlobalBottomSheetState

@Composable
fun GlobalBottomSheetState.RewardsBottomSheetSupportLambda(screen: Declined, view: ComposeView) {
    // The sheet's points action navigates through NavigateToMainActionHandler, bound to the given
    // view.
    DeclinedRedemptionBottomSheet(
        state = this,
        redemption = screen.redemption,
        onNavigateToPointsActivity = NavigateToMainActionHandler(view),
    )
}
