/*
 * Hides the sheet by awaiting GlobalBottomSheetState.hide, with no added delay.
 */
package app.rewards.bottomsheet

import app.navigation4.GlobalBottomSheetState

internal suspend fun CanceledRedemptionDelayEffect(state: GlobalBottomSheetState) {
    state.hide()
}
