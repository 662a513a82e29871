/*
 * Holds a Compose state of retailers that starts as Empty and is replaced once, when the
 * io-context launch started at creation gets loadRetailers' result; nothing reloads it afterwards.
 */
package pelmedor.landing

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.infra.CoroutineContextProvider
import repos.PelmedorRepository
import app.pelmedor.javascriptui.RetailersUiState
import kotlinx.coroutines.launch

class PelmeDorStatusViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val pelmedorRepository: PelmedorRepository,
) : ViewModel() {
    val state = mutableStateOf<RetailersUiState>(RetailersUiState.Empty)

    init {
        viewModelScope.launch(coroutineContextProvider.io) {
            state.value = pelmedorRepository.loadRetailers()
        }
    }
}
