/*
 * Handles the dialog's go-back action: logs the tap, then hides the dialog.
 */
package app.settings

import events.GoBackTappedEvent

suspend fun PelraRaViewModel.onCancelDialog() {
    recordEvent(event = GoBackTappedEvent("fetch_play_reset_your_advertising_id_prompt_go_back_tapped"))
    mutableShowDialog.emit(value = false)
}
