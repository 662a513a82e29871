/*
 * Sets the button state flow back to the stored button state, then posts a SaveEvent.
 */
package app.social.viewmodels

import app.events3.SaveEvent

class ClearStateLambda(private val viewModel: FriendRequestViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.buttonStateFlow.value = viewModel.buttonState
        viewModel.eventBus.post(SaveEvent())
    }
}
