/*
 * Restores the stored button state, then posts a clear event and a sticky dismiss event on the
 * view model's event bus.
 */
package app.social.viewmodels

import app.events3.ClearEvent
import app.events3.DismissEvent

class ResetStateAction2(private val viewModel: FriendRequestViewModel) : () -> Unit{
    override fun invoke() {
        viewModel.buttonStateFlow.value = viewModel.buttonState
        viewModel.eventBus.post(ClearEvent())
        viewModel.eventBus.postSticky(DismissEvent())
    }
}
