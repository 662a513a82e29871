package licensesmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.helpcenter3.LoadState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import oss.licenses.OssLibraryRepository

/**
 * The licences screen's state: Loading until the bundled library list (OssLibraryRepository) is read, then Success with it.
 *
 * Written (licenses.LicensesScreen takes it and reads its state; it exists nowhere).
 */
class LicensesViewModel(repository: OssLibraryRepository) : ViewModel() {
    /**
     * WhileSubscribed(5_000) keeps reading for 5 seconds after the last collector leaves, so a
     * quick resubscribe does not drop back to Loading.
     */
    val state: StateFlow<LoadState> = repository.ossLibraries
        .map<_, LoadState> { LoadState.Success(it.toImmutableList()) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LoadState.Loading)
}
