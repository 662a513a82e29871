/*
 * Callback that resets buttonStateFlow to the stored buttonState, then passes a SaveEvent to
 * eventBus.i and a SyncEvent to eventBus.f.
 */
package app.social.viewmodels

import app.events3.SaveEvent
import app.events3.SyncEvent

internal class ResetStateAndEmitLambda(
    private val viewModel: FriendRequestViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.buttonStateFlow.value = viewModel.buttonState
        viewModel.eventBus.i(SaveEvent())
        viewModel.eventBus.f(SyncEvent())
    }
}
