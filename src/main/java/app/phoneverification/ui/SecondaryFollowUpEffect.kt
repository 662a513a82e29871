/*
 * A suspending step that hides the sheet after DismissAndNavigateAction posts navigation.
 */
package app.phoneverification.ui

import app.navigation4.GlobalBottomSheetState

internal suspend inline fun SecondaryFollowUpEffect(state: GlobalBottomSheetState) {
    state.hide()
}
