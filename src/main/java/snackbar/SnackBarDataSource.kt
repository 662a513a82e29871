package snackbar

import app.ui.zoom.SnackbarEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the snackbar the main screen shows next. Producers set [state]; MainActivity collects it
 * while resumed and clears it once the snackbar is shown, so it is not shown again.
 */
class SnackBarDataSource {
    /**
     * NoOp means nothing to show. Only the latest event is held, and setting one equal to the
     * current value emits nothing.
     */
    val state = MutableStateFlow<SnackbarEvent>(SnackbarEvent.NoOp)

    fun clear() {
        state.value = SnackbarEvent.NoOp
    }
}
