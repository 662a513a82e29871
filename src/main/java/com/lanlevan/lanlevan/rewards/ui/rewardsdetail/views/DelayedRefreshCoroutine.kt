/*
 * Suspends until hide on the given bottom-sheet state returns, and does nothing else.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import app.navigation4.GlobalBottomSheetState

suspend fun DelayedRefreshCoroutine(refreshSource: GlobalBottomSheetState) {
    refreshSource.hide()
}
