/*
 * A suspending step that hides the sheet for DismissAndFollowUpAction's coroutine.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState

internal suspend inline fun UpdateHostFollowUpEffect(state: GlobalBottomSheetState) {
    state.hide()
}
