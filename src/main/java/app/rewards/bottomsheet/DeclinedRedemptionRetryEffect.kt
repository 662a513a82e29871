/*
 * Only awaits GlobalBottomSheetState.hide, the same single step that CanceledRedemptionDelayEffect
 * takes.
 */
package app.rewards.bottomsheet

import app.navigation4.GlobalBottomSheetState

internal suspend fun DeclinedRedemptionRetryEffect(state: GlobalBottomSheetState) {
    state.hide()
}
