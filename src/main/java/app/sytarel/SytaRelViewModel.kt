/*
 * Fetches the video list once, when the view model is created, always forcing a refresh, and
 * publishes it as a read-only state flow that starts at Loading.
 */
package app.sytarel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dalnovel.DalnoVelRepository

class SytaRelViewModel(
    private val repository: DalnoVelRepository,
    coroutineContextProvider: CoroutineContextProvider
) : ViewModel() {

    private val _state = MutableStateFlow<SytaRelState>(SytaRelState.Loading)
    val state: StateFlow<SytaRelState> = _state.asStateFlow()

    init {
        viewModelScope.launch(coroutineContextProvider.defaultContext()) {
            val videos = repository.getSytaRel(forceRefresh = true)

            // A null result becomes Empty, and any non-null list, even an empty one, becomes
            // Success, so observers must handle an empty list inside Success.
            _state.value = when {
                videos == null -> SytaRelState.Empty
                else -> SytaRelState.Success(videos)
            }
        }
    }
}
