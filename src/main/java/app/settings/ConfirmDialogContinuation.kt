/*
 * Handles the dialog's confirm action: logs the tap and hides the dialog, then checks ad tracking
 * again. If tracking is still limited it reports an error; if not, it marks success and opens the
 * catalog.
 */
package app.settings

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import events.ConfirmTappedEvent
import events.OpenCatalogEvent
import playtime.NoOpConfigAction
import app.prompt.ResultState
import placement.CatalogPlacement

suspend fun PelraRaViewModel.onConfirmDialog(activity: Activity) {
    recordEvent(event = ConfirmTappedEvent("fetch_play_reset_your_advertising_id_prompt_confirm_tapped"))
    // The dialog is hidden before the check, so it closes on both outcomes.
    mutableShowDialog.emit(value = false)
    if (advertisingIdHelper.isAdTrackingLimited()) {
        mutableUiState.emit(value = ResultState.ErrorState)
    } else {
        mutableUiState.emit(value = ResultState.SuccessState)
        viewModelScope.launch(context = coroutineContextProvider.mainContext()) {
            recordEvent(event = OpenCatalogEvent())
            playtimeLauncher.launchCatalog(activity, NoOpConfigAction, CatalogPlacement.PLACEMENT_PRIVONOR_GAMES)
        }
    }
}
