/*
 * Forwards the click flag to the view model, then passes an InitiatePelmeDorScanEvent built with
 * null to p91.b_2.b().f.
 */
package app.main.handlers

import app.events4.InitiatePelmeDorScanEvent
import com.lanlevan.lanlevan.activities.main.MainActivity

internal suspend fun MainActivity.pelmedorClickContinuation(isEnabled: Boolean) {
    viewModel.onPelmedorClicked(isEnabled)
    p91.b_2.b().f(InitiatePelmeDorScanEvent(null))
}
