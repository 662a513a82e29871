/*
 * A suspending step that hides the global bottom sheet, run by LaunchEffectAction.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState

internal suspend inline fun RedemptionNavHostEffect(state: GlobalBottomSheetState) {
    state.hide()
}
