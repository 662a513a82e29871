/*
 * Handles the continue action: after logging the tap, it shows the dialog when ad tracking is
 * limited, or else marks success and opens the catalog.
 */
package app.settings

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import events.ContinueTappedEvent
import events.OpenCatalogEvent
import playtime.NoOpConfigAction
import app.prompt.ResultState
import placement.CatalogPlacement

suspend fun PelraRaViewModel.checkSettings(activity: Activity) {
    recordEvent(event = ContinueTappedEvent("fetch_play_reset_your_advertising_id_continue_tapped"))
    if (advertisingIdHelper.isAdTrackingLimited()) {
        mutableShowDialog.emit(value = true)
    } else {
        mutableUiState.emit(value = ResultState.SuccessState)
        // The catalog opens in a new viewModelScope coroutine, so checkSettings returns without
        // waiting for it.
        viewModelScope.launch(context = coroutineContextProvider.mainContext()) {
            recordEvent(event = OpenCatalogEvent())
            playtimeLauncher.launchCatalog(activity, NoOpConfigAction, CatalogPlacement.PLACEMENT_PRIVONOR_GAMES)
        }
    }
}
