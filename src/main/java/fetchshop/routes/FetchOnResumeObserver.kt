/*
 * Lifecycle observer that reacts only to ON_RESUME, launching PostConfirmationCheckContinuation
 * for the held FetchShopViewModel each time the observed owner resumes. All other lifecycle events
 * are ignored.
 */
package fetchshop.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.fetchshop.transition.FetchShopViewModel
import app.fetchshop.transition.PostConfirmationCheckContinuation
import kotlinx.coroutines.launch

class FetchOnResumeObserver(
    private val viewModel: FetchShopViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs in viewModelScope, so the coroutine is cancelled only when the view model is
            // cleared, not when the owner pauses. Each resume launches a new coroutine, and
            // earlier ones are not cancelled.
            viewModel.viewModelScope.launch {
                PostConfirmationCheckContinuation(viewModel = viewModel)
            }
        }
    }
}
