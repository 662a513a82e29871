package app.account.settings

import android.content.Context
import android.widget.Toast
import app.me.viewmodels.WelroNorViewModel
import app.me.viewmodels.WelroNorViewModelEvent

/**
 * Shows each message that [viewModel] sends (toggle saved, update error) as a toast, for as long as the calling effect runs.
 * OpenSmsSettings is sent only by openSmsSettings, which the screen does not call.
 */
internal suspend fun WelroNorToastEffect(viewModel: WelroNorViewModel, context: Context) {
    // collect keeps suspending while the flow is open, so toasts stop only when the calling
    // coroutine is cancelled.
    viewModel.events.collect { event ->
        if (event is WelroNorViewModelEvent.ShowMessage) {
            // Any other event type is ignored here.
            Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
        }
    }
}
