/*
 * Arms the view model's timeout handler with a callback object and the session timeout duration.
 */
package app.scan.viewmodels

import app.coroutines.launchCoroutine
import app.scan.events.ScantronEvent
import kotlinx.coroutines.CoroutineScope

// Starts the scan session timeout; TimeoutCallback runs when it expires
class TimeoutHandlerCoroutine(
    private val viewModel: ScantronViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.timeoutHandler.start(
            TimeoutCallback(viewModel),
            viewModel.sessionTimeout,
        )
    }

    class TimeoutCallback(private val viewModel: ScantronViewModel) : () -> Unit {
        override fun invoke() {
            // On expiry the timed-out event is sent first, then a separate coroutine posts the
            // receipt error event.
            viewModel.sendEvent(ScantronEvent.SessionTimedOut(0))

            launchCoroutine(viewModel, viewModel, PostReceiptErrorEventCoroutine(viewModel))
        }
    }
}
