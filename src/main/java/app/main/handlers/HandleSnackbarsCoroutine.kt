/*
 * Collects snackbar events: a SnackbarWithMessage becomes a Snackbar on the activity's frame view,
 * using the event's message and length, and the snackbar manager shows it; NoOp shows nothing.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity
import com.google.android.material.snackbar.Snackbar
import app.ui.zoom.SnackbarEvent
import app.ui.zoom.SnackbarWithMessage
import app.ui.zoom.SnackbarEvent.NoOp
import kotlinx.coroutines.flow.FlowCollector

class HandleSnackbarsCoroutine(private val activity: MainActivity) : FlowCollector<SnackbarEvent> {
    override suspend fun emit(value: SnackbarEvent) {
        when (value) {
            is SnackbarWithMessage -> {
                val snackbarManager = activity.snackbarManager
                val binding = activity.binding
                val snackbar = Snackbar.make(binding.frame, value.message, value.snackBarLength)
                snackbarManager.show(snackbar)
            }
            NoOp -> {}
        }
        // This runs for every event, including NoOp, so the data source is cleared after each
        // emission.
        activity.snackBarDataSource.clear()
    }
}
