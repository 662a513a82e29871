/*
 * Points the sheet state's dismiss handler at the view model's onClose, replacing any handler set
 * earlier.
 */
package app.rewards.bottomsheet

import app.navigation4.GlobalBottomSheetState
import rewards.viewmodels.RejectedRedemptionViewModel

internal suspend fun DeclinedRedemptionCloseEffect(state: GlobalBottomSheetState, viewModel: RejectedRedemptionViewModel) {
    state.onDismiss = viewModel::onClose
}
