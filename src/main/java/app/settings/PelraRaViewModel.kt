/*
 * Holds the dependencies and two state flows that the settings handlers, written as extension
 * functions, read and update. One flow says whether the dialog shows and starts at false; the
 * other holds the result state and starts at Idle.
 */
package app.settings

import ads.tracking.AdvertisingIdTracker
import analytics2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.prompt.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import playtime.PlaytimeLauncher

class PelraRaViewModel(
    val playtimeLauncher: PlaytimeLauncher,
    val advertisingIdHelper: AdvertisingIdTracker,
    val analyticsEventHandler: ResultListener,
    val coroutineContextProvider: CoroutineContextProvider,
) : ViewModel() {
    /**
     * The extension handlers emit into these public mutable flows, and showDialog and uiState
     * expose read-only views of them.
     */
    val mutableShowDialog = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = mutableShowDialog.asStateFlow()
    val mutableUiState = MutableStateFlow<ResultState>(ResultState.IdleState)
    val uiState: StateFlow<ResultState> = mutableUiState.asStateFlow()

    /**
     * Callers do not wait: the event is handled in a new coroutine on the main context, tied to
     * viewModelScope.
     */
    fun recordEvent(event: AnalyticsEvent) {
        viewModelScope.launch(context = coroutineContextProvider.mainContext()) {
            analyticsEventHandler.handleEvent(event)
        }
    }
}
