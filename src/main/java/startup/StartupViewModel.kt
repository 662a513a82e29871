package startup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Start-up state of the main screen. MainActivity only collects [state] for the activity's
 * lifetime; nothing in the tree writes it yet.
 */
class StartupViewModel : ViewModel() {
    /**
     * Starts false. Only this class can write it, since state is exposed read-only.
     */
    private val _state = MutableStateFlow(false)

    // true once start-up work is done.
    val state: StateFlow<Boolean> = _state
}
