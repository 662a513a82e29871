/*
 * A suspending step that hides the global bottom sheet; it needs a coroutine.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState

internal suspend inline fun RedeemFollowUpEffect(state: GlobalBottomSheetState) {
    state.hide()
}
